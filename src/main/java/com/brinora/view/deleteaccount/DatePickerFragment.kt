/*
 * Shows a DatePickerDialog opened at a year, month and day taken from the arguments bundle, with
 * selection limited to one year on either side of the current date. setArguments copies the bundle
 * into fields and setCallBack stores the listener. Both must run before onCreateDialog, which
 * reads them together with the context kept by onAttach. The min and max calendars built there
 * stay in public fields for the date-changed listeners to read.
 */
package com.brinora.view.deleteaccount

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import java.util.Calendar

class DatePickerFragment  : DialogFragment(){

    /*This is global var*/
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var mContext: Context? = null
    var calFormaxYear: Calendar? = null
    var calForminYear: Calendar? = null
    var ondateSet: DatePickerDialog.OnDateSetListener? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext=context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        /*Open date picker with the date from the arguments */
        val datePickerDialog =  DatePickerDialog(mContext!!, ondateSet, year, month, day)
        datePickerDialog.datePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        // This is to restrict maxDate to one year ahead
        calFormaxYear = Calendar.getInstance()
        // Only the date fields change, so the bound keeps the current time of day; year Y becomes
        // Y+1 at the same month and day.
        calFormaxYear!!.set(calFormaxYear!!.get(Calendar.YEAR) + 1, calFormaxYear!!.get(Calendar.MONTH), calFormaxYear!!.get(Calendar.DAY_OF_MONTH))
        val maxYear = calFormaxYear!!.timeInMillis

        // This is to restrict minDate to one year back
        calForminYear = Calendar.getInstance()
        calForminYear!!.set(calForminYear!!.get(Calendar.YEAR) - 1, calForminYear!!.get(Calendar.MONTH), calForminYear!!.get(Calendar.DAY_OF_MONTH))
        val minYear = calForminYear!!.timeInMillis


        /* Set the selectable range on the datepicker*/
        datePickerDialog.datePicker.minDate= minYear
        datePickerDialog.datePicker.maxDate =maxYear


        return datePickerDialog
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // args!! throws when a null bundle is set; a missing key reads as 0, and month follows
        // Calendar's zero-based months.
        year = args!!.getInt("year")
        month = args.getInt("month")
        day = args.getInt("day")

    }

    fun setCallBack(ondate: DatePickerDialog.OnDateSetListener) {
        ondateSet = ondate
    }
}
