/*
 * Collects why the user wants to delete their account and opens a confirmation dialog with the
 * answers. Picking a reason in the first radio group reveals a second group, whose options are
 * relabelled when the reason is "other reasons"; picking one of those options reveals the matching
 * detail fields and the buttons. The listeners share state: reason and source codes, the picked
 * date, and the labels used for tracking. Clicks on the date field and the buttons arrive through
 * the view model's Observable notifications in update, which lead to the date picker, the dialog
 * or closing the screen.
 */
package com.brinora.view.deleteaccount

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.databinding.DeleteAccountBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.quicktour.QuickTourViewModel

import java.util.Calendar
import java.util.Observable
import java.util.Observer

/**
 * One instance listens to both radio groups, receives view model clicks as an Observer, and gets
 * navigateToHome as the dialog's listener.
 */
class DeleteAccount : BaseScreenActivity(), RadioGroup.OnCheckedChangeListener, DeleteAccountDailog.DeleteAccountListener, Observer {

    /**
     * Bound to the layout in onCreate and observed by this activity, so its notifications come
     * back into update.
     */
    private val quickTourViewModel = QuickTourViewModel()
    /**
     * Stored as the date picker reports them, with month zero-based; a zero year or day means no
     * date is picked.
     */
    private var month: Int = 0
    private var day: Int = 0
    private var year: Int = 0
    /**
     * Reason code passed to the dialog: "1" for married, "6" for marriage fixed, "2" for other
     * reasons.
     */
    private var marriage: String = ""
    /**
     * Source code passed to the dialog; its value depends on both the source option and
     * otherReasonsFlag (see onCheckedChanged).
     */
    private var marriageFixed: String = ""
    private var dataOfMarriage: String = ""
    private var experience = ""
    private var siteName = ""
    /**
     * 1 while "other reasons" is the selected reason, otherwise 0; it decides the source codes,
     * the labels and which fields are shown.
     */
    private var otherReasonsFlag = 0
    private lateinit var mBinding: DeleteAccountBinding

    /**
     * Pads to two digits for the date text, e.g. 7 gives "07" and 12 gives "12".
     */
    private fun addZero(month: Int): String {
        return if (month >= 10)
            month.toString()
        else
            "0" + month.toString()
    }

    /**
     * Labels of the checked reason and source radios, joined into the tracking event label.
     */
    private var faText1: String = ""
    private var faText2: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            mBinding = DataBindingUtil.setContentView<DeleteAccountBinding>(this, R.layout.delete_account)
            //setting viewmodel class to binding for clicks
            mBinding.viewModel = quickTourViewModel
            //adding observer to viewmodel
            quickTourViewModel.addObserver(this)

            CommonUtilities.getInstance().setTransition(this, 0)
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            val actionBar = supportActionBar
            if (actionBar != null) {
                title = Constants.LOGIN_DOMAIN_NAME
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setDisplayShowTitleEnabled(true)
            }
            // Not focusable, so a tap opens no keyboard; the click reaches update and opens the
            // date picker instead.
            mBinding.dateOfMarriageEditText.isFocusable = false
            mBinding.dateOfMarriageEditText.isClickable = true
            // Both groups share this listener; onCheckedChanged tells them apart by checkedId
            // alone.
            mBinding.reasonRadioGroup.setOnCheckedChangeListener(this)
            mBinding.sourseRadioGroup.setOnCheckedChangeListener(this)

        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Every menu item, the home arrow included, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The picker's month is zero-based, so one is added for display: year 2023, month 0, day 5
     * gives "2023-01-05". The raw month is stored so showDatePicker can reopen on it unchanged.
     */
    internal var ondate: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
        this@DeleteAccount.year = year
        this@DeleteAccount.month = month
        this@DeleteAccount.day = day
        dataOfMarriage = "" + year + "-" + addZero(month + 1) + "-" + addZero(day)
        mBinding.dateOfMarriageEditText.setText(dataOfMarriage)
    }

    fun showDatePicker() {
        val datepick = DatePickerFragment()
        val cal = Calendar.getInstance()
        val date = Bundle()

        // A zero year or day counts as no date picked (month 0 is January), and the picker opens
        // on today's date. Otherwise it reopens on the last date chosen.
        if (this.year == 0 || this.day == 0) {
            date.putInt("year", cal.get(Calendar.YEAR))
            date.putInt("month", cal.get(Calendar.MONTH))
            date.putInt("day", cal.get(Calendar.DAY_OF_MONTH))
        } else {
            date.putInt("year", this.year)
            date.putInt("month", this.month)
            date.putInt("day", this.day)
        }
        // The callback makes a picked date flow into ondate, which fills the field.
        datepick.arguments = date
        datepick.setCallBack(ondate)
        datepick.show(supportFragmentManager, "Date Picker")
    }

    /**
     * Reason ids set marriage and the labels; source ids set marriageFixed, reveal detail fields
     * and send a tracking event.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.married_radio -> {
                // The source title and group are shown only when both are hidden, so they appear
                // once the first reason is picked.
                if (mBinding.sourceTextView.visibility == View.GONE)
                    if (mBinding.sourseRadioGroup.visibility == View.GONE) {
                        mBinding.sourceTextView.visibility = View.VISIBLE
                        mBinding.sourseRadioGroup.visibility = View.VISIBLE
                    }
                // Leaving "other reasons" clears the source selection and hides the details,
                // because the source options are about to change meaning.
                if (otherReasonsFlag == 1) {
                    otherReasonsFlag = 0
                    unVisibleLayouts()
                }
                // changeLayoutNames(0) does not reset this radio's text, so it is set here, after
                // the other-reasons wording.
                mBinding.yoursiteRadio.text = String.format(getString(R.string.delete_through), Constants.LOGIN_DOMAIN_NAME)
                changeLayoutNames(0)
                marriage = "1"
                faText1 = mBinding.marriedRadio.text.toString()
            }

            R.id.marriagefixed_radio -> {
                if (mBinding.sourceTextView.visibility == View.GONE)
                    if (mBinding.sourseRadioGroup.visibility == View.GONE) {
                        mBinding.sourceTextView.visibility = View.VISIBLE
                        mBinding.sourseRadioGroup.visibility = View.VISIBLE
                    }
                if (otherReasonsFlag == 1) {
                    otherReasonsFlag = 0
                    unVisibleLayouts()
                }
                mBinding.yoursiteRadio.text = String.format(getString(R.string.delete_through), Constants.LOGIN_DOMAIN_NAME)
                changeLayoutNames(0)
                marriage = "6"
                faText1 = mBinding.marriagefixedRadio.text.toString()
            }
            R.id.otherreasons_radio -> {

                if (mBinding.sourceTextView.visibility == View.GONE)
                    if (mBinding.sourseRadioGroup.visibility == View.GONE) {
                        mBinding.sourceTextView.visibility = View.VISIBLE
                        mBinding.sourseRadioGroup.visibility = View.VISIBLE
                    }
                // Relabels the source options, clears any source choice and wipes entered values,
                // so nothing from the previous reason carries over.
                otherReasonsFlag = 1
                changeLayoutNames(1)
                unVisibleLayouts()
                clearTheValues()
                if (mBinding.otherreasonsRadio.isChecked)
                    mBinding.otherreasonsRadio.isChecked = true
                else
                    mBinding.otherreasonsRadio.isChecked = false
                marriage = "2"
                faText1 = mBinding.otherreasonsRadio.text.toString()
            }
            R.id.yoursite_radio -> {
                visibleLayouts(1)
                // Switching the source also wipes the date, experience and site entered for the
                // previous source.
                clearTheValues()
                if (otherReasonsFlag == 1)
                    // Source codes: your site gives "1", or "3" under other reasons.
                    marriageFixed = "3"
                else
                    marriageFixed = "1"
                faText2 = mBinding.yoursiteRadio.text.toString()
                // The event label is both labels with spaces removed, joined by an underscore,
                // e.g. "A b" and "C d" give "Ab_Cd".
                CommonServiceCodes.getInstance().sendFATrack(this, resources.getString(R.string.action_delete), faText1.replace(" ", "", false) + "_" + faText2.replace(" ", "", false), resources.getString(R.string.action_enable))
            }
            R.id.othersite_radio -> {
                visibleLayouts(2)
                clearTheValues()
                if (otherReasonsFlag == 1)
                    // Other site gives "6", or "4" under other reasons.
                    marriageFixed = "4"
                else
                    marriageFixed = "6"
                faText2 = mBinding.othersiteRadio.text.toString()
                CommonServiceCodes.getInstance().sendFATrack(this, resources.getString(R.string.action_delete), faText1.replace(" ", "", false) + "_" + faText2.replace(" ", "", false), resources.getString(R.string.action_enable))
            }
            R.id.othersource_radio -> {
                visibleLayouts(3)
                clearTheValues()
                if (otherReasonsFlag == 1)
                    // Other source gives "2", or "5" under other reasons.
                    marriageFixed = "5"
                else
                    marriageFixed = "2"
                faText2 = mBinding.othersourceRadio.text.toString()
                // Unlike the other two events, this one also strips apostrophes from the source
                // label.
                CommonServiceCodes.getInstance().sendFATrack(this, resources.getString(R.string.action_delete), faText1.replace(" ", "", false) + "_" + faText2.replace(" ", "", false).replace("'", "", false), resources.getString(R.string.action_enable))

            }
        }
    }

    /**
     * Position 1 uses the other-reasons wording for the source title and all three options; any
     * other value restores the source wording except the your-site radio, which callers set.
     */
    private fun changeLayoutNames(position: Int) {
        if (position == 1) {
            mBinding.sourceTextView.text = resources.getString(R.string.specifythereason)
            mBinding.yoursiteRadio.text = resources.getString(R.string.prefertosearchlater)
            mBinding.othersiteRadio.text = resources.getString(R.string.notgettingresponseasexpected)
            mBinding.othersourceRadio.text = resources.getString(R.string.dontwishtospecify)

        } else {
            mBinding.sourceTextView.text = resources.getString(R.string.selectsource)
            mBinding.othersiteRadio.text = resources.getString(R.string.throughothersites)
            mBinding.othersourceRadio.text = resources.getString(R.string.throughothersourse)

        }
    }

    /**
     * Zeroing year and day makes showDatePicker open on today's date again.
     */
    private fun clearTheValues() {
        this@DeleteAccount.year = 0
        this@DeleteAccount.month = 0
        this@DeleteAccount.day = 0
        // Date of marriage
        dataOfMarriage = ""
        experience = ""
        siteName = ""
        mBinding.dateOfMarriageEditText.setText(dataOfMarriage)
        mBinding.experienceEditText.setText("")
        mBinding.siteEditText.setText("")
    }

    /**
     * clearCheck calls onCheckedChanged with -1, which matches no branch, so it only unchecks.
     * Then every detail field, the note and both buttons are hidden.
     */
    private fun unVisibleLayouts() {
        if (mBinding.yoursiteRadio.isChecked)
            mBinding.sourseRadioGroup.clearCheck()
        if (mBinding.othersiteRadio.isChecked)
            mBinding.sourseRadioGroup.clearCheck()
        if (mBinding.othersourceRadio.isChecked)
            mBinding.sourseRadioGroup.clearCheck()
        mBinding.dateTextView.visibility = View.GONE
        mBinding.dateOfMarriageEditText.visibility = View.GONE
        mBinding.siteTitle.visibility = View.GONE
        mBinding.siteEditText.visibility = View.GONE
        mBinding.experienceTextView.visibility = View.GONE
        mBinding.experienceEditText.visibility = View.GONE
        mBinding.noteTextView.visibility = View.GONE
        mBinding.cancelButton.visibility = View.GONE
        mBinding.deleteButton.visibility = View.GONE
    }

    /**
     * Experience, note and buttons are always shown first; the reason number (1 your site, 2 other
     * site, 3 other source) then picks the date or site fields and the experience caption.
     */
    private fun visibleLayouts(reason: Int) {
        mBinding.experienceTextView.visibility = View.VISIBLE
        mBinding.experienceEditText.visibility = View.VISIBLE
        mBinding.noteTextView.visibility = View.VISIBLE
        mBinding.cancelButton.visibility = View.VISIBLE
        mBinding.deleteButton.visibility = View.VISIBLE
        when (reason) {
            1 -> {
                // Your site: outside other reasons, the date field is asked for instead of the
                // site name.
                if (otherReasonsFlag == 0) {
                    mBinding.siteTitle.visibility = View.GONE
                    mBinding.siteEditText.visibility = View.GONE
                    // experience
                    mBinding.experienceTextView.text = resources.getString(R.string.shareyourexperience)

                    mBinding.dateTextView.visibility = View.VISIBLE
                    mBinding.dateOfMarriageEditText.visibility = View.VISIBLE
                } else {
                    mBinding.dateTextView.visibility = View.GONE
                    mBinding.dateOfMarriageEditText.visibility = View.GONE
                    // add your comment about it
                    mBinding.experienceTextView.text = resources.getString(R.string.addcomment)
                }

            }
            2 -> {
                mBinding.dateTextView.visibility = View.GONE
                mBinding.dateOfMarriageEditText.visibility = View.GONE
                // Other site: outside other reasons, the site name field is shown.
                if (otherReasonsFlag == 0) {
                    mBinding.siteTitle.visibility = View.VISIBLE
                    mBinding.siteEditText.visibility = View.VISIBLE
                    // experience
                    mBinding.experienceTextView.text = resources.getString(R.string.shareyourexperience)
                } else {
                    // add your comment about it
                    mBinding.experienceTextView.text = resources.getString(R.string.addcomment)
                }

            }
            3 -> {
                mBinding.dateTextView.visibility = View.GONE
                mBinding.dateOfMarriageEditText.visibility = View.GONE
                mBinding.siteTitle.visibility = View.GONE
                mBinding.siteEditText.visibility = View.GONE
                // no comment field for other reasons
                if (otherReasonsFlag == 1) {
                    mBinding.experienceTextView.visibility = View.GONE
                    mBinding.experienceEditText.visibility = View.GONE
                }


            }
        }
    }

    /**
     * Only View arguments are handled, keyed by the clicked view's id; any other notification is
     * ignored.
     */
    override fun update(o: Observable?, clickItem: Any?) {
        if (clickItem is View) {
            when (clickItem.id) {
                R.id.date_of_marriage_editText -> {
                    showDatePicker()
                }
                R.id.delete_button -> {
                    deleteAction()
                }
                R.id.cancel_button -> {
                    finish()
                }
            }
        }
    }

    fun deleteAction() {
        // Text is read only from visible fields; hidden ones keep the empty values set by
        // clearTheValues. The trim drops spaces and control characters at both ends.
        if (mBinding.experienceTextView.visibility == View.VISIBLE) {
            if (mBinding.experienceEditText.visibility == View.VISIBLE) {
                experience = mBinding.experienceEditText.text.toString().trim { it <= ' ' }
            }
        }
        if (mBinding.siteTitle.visibility == View.VISIBLE) {
            if (mBinding.siteEditText.visibility == View.VISIBLE) {
                siteName = mBinding.siteEditText.text.toString().trim { it <= ' ' }
            }
        }
        // Without a network the dialog is not opened and a toast is shown instead.
        if (CommonUtilities.getInstance().isNetAvailable(this)) {
            // The dialog receives the reason code, source code, trimmed texts and the date as
            // "yyyy-MM-dd", or empty when none was picked.
            val deleteDialog = DeleteAccountDailog(this, marriage, marriageFixed, experience, siteName, dataOfMarriage)
            deleteDialog.show(supportFragmentManager, "Delete Account Dailog")
        } else {
            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this@DeleteAccount)
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed already finishes the activity; the transition call follows it.
        super.onBackPressed()
        finish()
        CommonUtilities.getInstance().setTransition(this, 1)
    }

    /**
     * Called back through the dialog's listener: hides the keyboard, hands the deletion to the
     * shared service code and shows a confirmation toast.
     */
    override fun navigateToHome() {
        CommonUtilities.getInstance().hideSoftKeyboard(this)
        CommonServiceCodes.getInstance().onAccountDelete(this, 2)
        CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.yourprofilehasbeendeleted), this)
    }

}
