/*
 * Re-initialises a DatePicker with the fragment's stored month and day when the fragment's max
 * calendar lies after the picked date.
 */
package com.brinora.view.deleteaccount

import android.widget.DatePicker

class MinYearDateChangedListener(private val fragment: DatePickerFragment) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker, year: Int, month: Int, day: Int) {
        // The picked date is written into calForminYear itself, so after any change that field
        // holds the picked date rather than the lower bound.
        fragment.calForminYear!!.set(year, month, day)
        if (fragment.calFormaxYear!!.after(fragment.calForminYear)) {
            view.init(year, fragment.month, fragment.day, this@MinYearDateChangedListener)
        }
    }
}
