/*
 * Dialog that fills its layout's title and content from its arguments and reports the answer to
 * the hosting CallPreference activity. Confirm sends true; dismiss, back or an outside tap sends
 * false. Each button also closes the dialog.
 */
package com.brinora.view.rateus

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brinora.R
import com.brinora.view.settings.CallPreference

/**
 * Confirmation of the call "Never" option: shows the "confirmTitle" and "confirmContent" arguments
 * and hands the answer to CallPreference.resultFromDialog.
 */
class RatebarActivity : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.ratebar_popup, container, false)
        view.findViewById<TextView>(R.id.popup_title).text = arguments?.getString("confirmTitle")
        view.findViewById<TextView>(R.id.popup_content).text = arguments?.getString("confirmContent")
        view.findViewById<View>(R.id.popup_confirm).setOnClickListener { answer(true) }
        view.findViewById<View>(R.id.popup_dismiss).setOnClickListener { answer(false) }
        return view
    }

    // Back or a tap outside counts as dismissing.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (activity as CallPreference).resultFromDialog(false)
    }

    /**
     * The host activity must be a CallPreference, or the cast throws ClassCastException.
     */
    private fun answer(success: Boolean) {
        (activity as CallPreference).resultFromDialog(success)
        // dismiss() does not run onCancel, so each button sends exactly one result.
        dismiss()
    }
}
