package com.brinora.view.deleteaccount

import android.widget.DatePicker

class MaxYearDateChangedListener(private val fragment: DatePickerFragment) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker, year: Int, month: Int, day: Int) {
        // Overwrites the fragment's max calendar with the picked date. Throws if onCreateDialog
        // has not run yet.
        fragment.calFormaxYear!!.set(year, month, day)
        if (fragment.calFormaxYear!!.after(fragment.calFormaxYear)) {
            view.init(year, fragment.month, fragment.day, this@MaxYearDateChangedListener)
        }
    }
}
