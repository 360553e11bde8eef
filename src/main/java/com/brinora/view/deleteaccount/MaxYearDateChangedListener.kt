package com.brinora.view.deleteaccount

import android.widget.DatePicker
import java.util.Calendar

class MaxYearDateChangedListener(private val fragment: DatePickerFragment) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker, year: Int, month: Int, day: Int) {
        // Compares the picked date with the fragment's max calendar. Throws if onCreateDialog has
        // not run yet.
        val picked = Calendar.getInstance()
        picked.set(year, month, day)
        if (picked.after(fragment.calFormaxYear)) {
            view.init(year, fragment.month, fragment.day, this@MaxYearDateChangedListener)
        }
    }
}
