/*
 * Runs a full-screen dialog that confirms account deletion either with the stored password or with
 * a one-time code sent on request, and tells the hosting activity when deletion succeeds. Clicks
 * arrive through the Observer callback from QuickTourViewModel and are routed by view id to three
 * actions. Each action builds a JSON body that deleteAccount completes with the saved deletion
 * reasons and enqueues with request code 552. Replies handed to this listener arrive in
 * onReceiveResult or onReceiveError. There the generateOTPPassword flag, set just before a code
 * request, decides whether a 200 reply switches to code entry or dismisses the dialog and calls
 * navigateToHome. A three-minute MyCountDownTimer starts once a code is sent, and when it finishes
 * the dialog offers a resend.
 */
package com.brinora.view.deleteaccount

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.CommonParser
import com.brinora.databinding.DeleteAccountDialogBinding
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.viewmodel.quicktour.QuickTourViewModel
import java.util.Observable
import java.util.Observer
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

@SuppressLint("ValidFragment")
class DeleteAccountDailog : DialogFragment, Observer, ApiRequestListener {
    /**
     * Set by the two-argument-free constructors' caller or replaced in onAttach, and used for
     * every resource lookup, so it must be non-null before onCreateDialog.
     */
    var mcontext: Context? = null
    /**
     * Sent as Comments, and only when non-null and non-empty.
     */
    var experience: String? = null
    /**
     * Sent as Deleted_Comments, and only when non-null and non-empty.
     */
    var siteName: String? = null
    /**
     * Sent as Date_occasion, and only when non-null and non-empty.
     */
    var dataOfMarriage: String? = null
    /**
     * Always sent as Profile_Status, even when null.
     */
    var marriage: String? = null
    /**
     * Always sent as Deleted_Reason.
     */
    var marriageFixed: String? = null
    var mActivity: Activity? = null
    lateinit var quickTourViewModel: QuickTourViewModel
    /**
     * Built once per dialog instance from the base URL that UrlGenerator returns for 1000; every
     * request in this dialog goes through it.
     */
    val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
    /**
     * Passed to AddToEnqueue so that replies come back to onReceiveResult and onReceiveError here.
     */
    val mListener = this
    /**
     * Each enqueued call is appended here; nothing in this class removes them.
     */
    val mCallList = ArrayList<Call<*>>()
    /**
     * Set to true only by generateOtpPasswordAction and reset by every reply path, so it marks
     * whether the pending request asked for a code.
     */
    var generateOTPPassword = false
    var deleteAccountListener: DeleteAccountListener? = null

    /**
     * Stays null until the first reply that opens the code-entry layout.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * 1000 * 60 * 3 = 180000 ms, so the code-entry window lasts three minutes.
     */
    val startTime: Long = (1000 * 60 * 3).toLong()
    /**
     * Ticks come about once a second, but they only set timerTickTick.
     */
    val interval: Long = 1000
    /**
     * Becomes true on the first tick, so countDownTimerCancel only cancels a timer that has
     * actually started ticking.
     */
    var timerTickTick = false
    /**
     * Positional list rebuilt by each action: Community_Id, then UserMatriId, then the JSON body
     * as a string.
     */
    var nameValuePairs: ArrayList<String>? = null
    var jsonObject: JSONObject? = null

    @SuppressLint("ValidFragment")
    constructor(context: Context, marriage: String, marriageFixed: String, experience: String, siteName: String, dataOfMarriage: String) : this(context) {
        this.marriage = marriage
        this.marriageFixed = marriageFixed
        this.experience = experience
        this.siteName = siteName
        this.dataOfMarriage = dataOfMarriage
        // Kept in the arguments too, for the dialog that the system makes again after a rotation.
        arguments = Bundle().apply { putStringArray("reasons", arrayOf(marriage, marriageFixed, experience, siteName, dataOfMarriage)) }
    }

    constructor(context: Context) {
        mcontext = context
    }

    // The system makes the dialog again with this one; onAttach gives it its context.
    constructor()

    lateinit var mBinding: DeleteAccountDialogBinding

    /**
     * The reasons array is read back in the same order it was written in the constructor, index 0
     * to 4. requestFeature must run before setContentView, or Android rejects it. The binding,
     * view model and observer hookup happen only when the window exists, so mBinding stays
     * uninitialized otherwise.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.getStringArray("reasons")?.let { marriage = it[0]; marriageFixed = it[1]; experience = it[2]; siteName = it[3]; dataOfMarriage = it[4] }
        val mDialog = Dialog(mcontext!!)
        if (mDialog.window != null) {
            val window = mDialog.window!!
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            mBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()),
                    R.layout.delete_account_dialog, null,
                    false
            )
            mDialog.setContentView(mBinding.root)

            mActivity = getActivity()
            quickTourViewModel = QuickTourViewModel()
            mBinding.viewModel = quickTourViewModel
            quickTourViewModel.addObserver(this)
            mDialog.show()
            // Touches outside the dialog do not close it.
            mDialog.setCanceledOnTouchOutside(false)
        }

        // Back is consumed by returning true, so the default cancel is skipped and
        // countDownTimerCancel stops the timer and dismisses instead.
        mDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                countDownTimerCancel()
                return@OnKeyListener true
            }
            return@OnKeyListener false
        })
        return mDialog
    }

    /**
     * Runs before onCreateDialog in the fragment lifecycle, so the attached context replaces any
     * context passed to a constructor.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        mcontext = activity
        if (activity is DeleteAccountListener)
            deleteAccountListener = activity
        else
            throw ClassCastException(activity.toString() + " must implemenet deleteAccountListener")
    }

    private fun hideKeyBoard() {
        val window = dialog!!.window
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    /**
     * Shared by the back key, the cancel button and the cancel text. The flag is cleared even when
     * no timer ran, so the next OTP cycle starts from a clean state.
     */
    fun countDownTimerCancel() {
        if (timerTickTick) {
            countDownTimer!!.cancel()
        }
        timerTickTick = false
        hideKeyBoard()
        dismiss()
    }

    /**
     * Inner so that it can reach mBinding and mcontext. When it finishes after startTime, the "or"
     * text and the generate text reappear with resend wording and the timer text is hidden, so a
     * click on the generate text calls generateOtpPasswordAction again.
     */
    inner class MyCountDownTimer(startTime: Long, interval: Long) : CountDownTimer(startTime, interval) {
        override fun onFinish() {
            generateOTPPassword = false
            mBinding.orTextView.visibility = View.VISIBLE
            mBinding.generateOtpPasswordTextView.visibility = View.VISIBLE
            mBinding.orTextView.text = mcontext!!.resources.getString(R.string.notyetreceived)
            mBinding.generateOtpPasswordTextView.text = mcontext!!.resources.getString(R.string.resendotp)
            mBinding.timerTextView.visibility = View.GONE
        }

        override fun onTick(millisUntilFinished: Long) {
            timerTickTick = true
        }

    }

    /**
     * Receives the clicked View from QuickTourViewModel. Arguments that are not Views, and
     * unmatched ids, are ignored.
     */
    override fun update(observable: Observable?, arg: Any?) {
        if (arg is View) {
            when (arg.getId()) {
                R.id.generate_otp_password_textView -> generateOtpPasswordAction()
                R.id.buttons_layout_cancel_button -> countDownTimerCancel()
                R.id.buttons_layout_delete_button -> buttonsLayoutdeleteClickAction()
                R.id.otp_layout_delete_button -> deleteClickAction()
                R.id.cancel_textView -> countDownTimerCancel()


            }

        }
    }

    /**
     * Both sides are trimmed of characters up to space before comparison. For example, " abc\n"
     * typed against a stored "abc" matches. On a match, SendSms and OTPVerification are empty and
     * Password carries the typed value.
     */
    fun buttonsLayoutdeleteClickAction() {
        if (CommonUtilities.getInstance().isNetAvailable(activity)) {
            if (mBinding.passwordEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
                CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.enterpassword), activity)
            } else if (SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "UserPassword") == mBinding.passwordEditText.text.toString().trim { it <= ' ' }) {
                try {
                    CommonUtilities.getInstance().showProgressDialog(activity, mcontext!!.resources.getString(R.string.deletingprofile))
                    nameValuePairs = ArrayList()
                    jsonObject = JSONObject()
                    jsonObject!!.put("SendSms", "")
                    jsonObject!!.put("OTPVerification", "")
                    jsonObject!!.put("Password", mBinding.passwordEditText.text.toString().trim { it <= ' ' })
                    deleteAccount()
                } catch (e: JSONException) {
                    ExceptionTrack.getInstance().TrackLog(e)
                }

            } else {
                CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.invalid_password), activity)
            }
        } else {
            CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.network_msg), activity)
        }
    }

    /**
     * The flag is set before the request so that a 200 reply opens code entry instead of finishing
     * deletion. SendSms is "1" and both secrets are empty.
     */
    fun generateOtpPasswordAction() {
        if (CommonUtilities.getInstance().isNetAvailable(activity)) {
            try {
                generateOTPPassword = true
                mBinding.passwordEditText.setText("")

                CommonUtilities.getInstance().showProgressDialog(activity, mcontext!!.resources.getString(R.string.generatingotp))
                nameValuePairs = ArrayList()
                jsonObject = JSONObject()
                jsonObject!!.put("SendSms", "1")
                jsonObject!!.put("OTPVerification", "")
                jsonObject!!.put("Password", "")
                deleteAccount()
            } catch (e: JSONException) {
                ExceptionTrack.getInstance().TrackLog(e)
            }

        } else {
            CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.network_msg), activity)
        }
    }

    /**
     * Sends the trimmed code with SendSms "0" and an empty Password. An empty code only shows a
     * toast and sends nothing.
     */
    fun deleteClickAction() {
        if (CommonUtilities.getInstance().isNetAvailable(activity)) {
            try {
                if (mBinding.otpPasswordEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
                    CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.enterotppassword), activity)
                } else {
                    CommonUtilities.getInstance().showProgressDialog(activity, mcontext!!.resources.getString(R.string.deletingprofile))
                    nameValuePairs = ArrayList()
                    jsonObject = JSONObject()
                    jsonObject!!.put("SendSms", "0")
                    jsonObject!!.put("OTPVerification", mBinding.otpPasswordEditText.text.toString().trim { it <= ' ' })
                    jsonObject!!.put("Password", "")
                    deleteAccount()
                    // Runs right after the call is enqueued, before any reply arrives.
                    mBinding.passwordEditText.setText("")
                }
            } catch (e: JSONException) {
                ExceptionTrack.getInstance().TrackLog(e)
            }

        } else {
            CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.network_msg), activity)
        }
    }

    /**
     * Expects the caller to have created fresh jsonObject and nameValuePairs. It adds the user id
     * and reasons, skipping the three optional reasons when they are null or empty. The request
     * code 552 is passed alike to the URL builder, the parameter builder and the enqueue call, and
     * the JSON errors are logged without a request being sent.
     */
    private fun deleteAccount() {
        try {
            jsonObject!!.put("MatriId", SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "UserMatriId"))
            jsonObject!!.put("Profile_Status", marriage)
            jsonObject!!.put("Deleted_Reason", marriageFixed)
            if (dataOfMarriage != null && dataOfMarriage!!.isNotEmpty()) {
                jsonObject!!.put("Date_occasion", dataOfMarriage)
            }
            if (experience != null && experience!!.isNotEmpty()) {
                jsonObject!!.put("Comments", experience)
            }
            if (siteName != null && siteName!!.isNotEmpty()) {
                jsonObject!!.put("Deleted_Comments", siteName)
            }
            nameValuePairs!!.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "Community_Id"))
            nameValuePairs!!.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "UserMatriId"))
            nameValuePairs!!.add(jsonObject!!.toString())

            // call retrofit server call
            val mCall = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(552), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 552))
            mCallList.add(mCall)
            RetrofitConnect.getInstance().AddToEnqueue(mCall, mListener, 552)

        } catch (e: JSONException) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * Implemented by the host activity; navigateToHome is called after a 200 reply to a non-code
     * request, once the dialog has been dismissed.
     */
    interface DeleteAccountListener {

        fun navigateToHome()
    }


    /**
     * The finally block closes the progress dialog on every path, including a parse exception. A
     * 200 reply with the flag set starts a new timer and swaps in the code-entry views in the
     * primary color. A 200 reply without the flag means deletion finished. A 751 reply shows the
     * same code-entry views with red otpalreadysent text. Every other code resets the flag and
     * shows a toast.
     */
    override fun onReceiveResult(requestCode: Int, response: Response<*>) {
        try {
            val commonParser = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
            if (commonParser.RESPONSECODE.equals("200", ignoreCase = true)) {
                if (generateOTPPassword) {
                    generateOTPPassword = false
                    mBinding.timerTextView.visibility = View.VISIBLE
                    mBinding.timerTextView.text = resources.getString(R.string.otpvisibile)
                    mBinding.timerTextView.setTextColor(resources.getColor(R.color.colorPrimary))
                    countDownTimer = MyCountDownTimer(startTime, interval)
                    countDownTimer!!.start()
                    mBinding.enterpasswordTextView.text = mcontext!!.resources.getString(R.string.otpsent)
                    mBinding.orTextView.visibility = View.GONE
                    mBinding.generateOtpPasswordTextView.visibility = View.GONE
                    mBinding.passwordEditText.visibility = View.GONE
                    mBinding.buttonsLayoutCancelButton.visibility = View.GONE
                    mBinding.buttonsLayoutDeleteButton.visibility = View.GONE
                    mBinding.enterOtpPasswordTextView.visibility = View.VISIBLE
                    mBinding.otpLayout.visibility = View.VISIBLE

                } else {
                    try {
                        // The safe call covers the password path, where no timer was ever created.
                        countDownTimer?.cancel()
                        dismiss()
                        deleteAccountListener!!.navigateToHome()

                    } catch (e: Exception) {
                        ExceptionTrack.getInstance().TrackLog(e)
                    }
                }
            } else if (commonParser.RESPONSECODE.equals("751", ignoreCase = true)) {
                generateOTPPassword = false
                countDownTimer = MyCountDownTimer(startTime, interval)
                countDownTimer!!.start()
                mBinding.timerTextView.visibility = View.VISIBLE
                mBinding.timerTextView.text = resources.getString(R.string.otpalreadysent)
                mBinding.timerTextView.setTextColor(resources.getColor(R.color.red))
                mBinding.orTextView.visibility = View.GONE
                mBinding.generateOtpPasswordTextView.visibility = View.GONE
                mBinding.passwordEditText.visibility = View.GONE
                mBinding.buttonsLayoutCancelButton.visibility = View.GONE
                mBinding.buttonsLayoutDeleteButton.visibility = View.GONE
                mBinding.enterOtpPasswordTextView.visibility = View.VISIBLE
                mBinding.otpLayout.visibility = View.VISIBLE
            } else if (commonParser.RESPONSECODE.equals("626", ignoreCase = true)) {
                generateOTPPassword = false
                CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.memcache_error), activity)
            } else if (commonParser.RESPONSECODE.equals("744", ignoreCase = true)) {
                generateOTPPassword = false
                CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.error_744), activity)
            } else if (commonParser.RESPONSECODE.equals("745", ignoreCase = true)) {
                generateOTPPassword = false
                CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.error_745), activity)
            } else {
                generateOTPPassword = false
                CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.vp_commom_error_600), activity)
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode.toString() + "", response)
        } finally {
            CommonUtilities.getInstance().cancelProgressDialog(activity)
        }
    }

    /**
     * Resets the flag so that a later 200 reply is not read as a code response, then closes the
     * progress dialog and shows the connection_timeout message.
     */
    override fun onReceiveError(requestCode: Int, errorMessage: String) {
        generateOTPPassword = false
        CommonUtilities.getInstance().cancelProgressDialog(activity)
        CommonUtilities.getInstance().displayToastMessage(mcontext!!.resources.getString(R.string.connection_timeout), activity)
    }
}
