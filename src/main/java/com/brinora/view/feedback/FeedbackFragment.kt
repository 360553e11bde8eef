/*
 * Collects feedback text, sends it to the server, and then swaps itself for a success screen. The
 * fragment observes its QuickTourViewModel, and taps on the submit button or the
 * connection-timeout view reach update(). update() calls sendFeedBack, which checks the text,
 * shows a progress dialog and enqueues a Retrofit call tagged with request code 9. RetrofitConnect
 * reports back through onReceiveResult or onReceiveError. On a valid response, this fragment is
 * replaced in R.id.loginfragment by FeedbackSuccessFragment. onCreateView must run first, because
 * it creates the binding and view model that the other methods dereference.
 */
package com.brinora.view.feedback

import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.databinding.FeedbackBinding
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.viewmodel.quicktour.QuickTourViewModel
import retrofit2.Call
import retrofit2.Response
import java.util.ArrayList
import java.util.Observable
import java.util.Observer

class FeedbackFragment : Fragment(), ApiRequestListener, Observer {

    /**
     * Set to the host activity in onCreateView and used for dialogs, toasts and finishing. Nothing
     * in this class clears it.
     */
    private var context: Activity? = null
    private var mFragmentTransaction: FragmentTransaction? = null
    private var mFragmentManager: FragmentManager? = null
    var mBinding: FeedbackBinding? = null
    private var quickTourViewModel: QuickTourViewModel? = null
    /* For API Call */
    private val RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
    /**
     * Passed to AddToEnqueue so that results come back to this fragment's onReceiveResult and
     * onReceiveError.
     */
    private val mListener = this
    /**
     * Holds each call enqueued by sendFeedBack, cancelled in onDestroy.
     */
    private val mCallList = ArrayList<Call<*>>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        try {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.feedback, container, false)
            context = activity
            quickTourViewModel = QuickTourViewModel()
            mBinding!!.viewModel = quickTourViewModel
            // Registers for view model notifications, which are delivered to update().
            quickTourViewModel!!.addObserver(this)
            // The timeout view starts hidden, but it is still wired in update() to resend the
            // feedback.
            mBinding!!.connectionTimeoutId.visibility = View.GONE
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

        return mBinding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every call that sendFeedBack added, so no late response tries to swap fragments
        // or show dialogs for a destroyed screen.
        mCallList.forEach { it.cancel() }
        context!!.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        System.gc()
    }

    /**
     * The given fragment replaces the content of R.id.loginfragment, and this fragment is removed
     * in the same transaction. executePendingTransactions applies the change at once instead of on
     * a later main-loop pass. Does nothing when the fragment is detached.
     */
    private fun removeFragment(fragment: Fragment) {
        if (activity != null) {
            mFragmentManager = activity!!.supportFragmentManager
            mFragmentTransaction = mFragmentManager!!.beginTransaction()
            mFragmentTransaction!!.remove(this)
            mFragmentTransaction!!.replace(R.id.loginfragment, fragment, null)
            mFragmentTransaction!!.commit()
            mFragmentManager!!.executePendingTransactions()
        }
    }


    /**
     * Treats every request code the same way: it dismisses the dialog and shows the timeout
     * message.
     */
    override fun onReceiveError(requestCode: Int, Error: String) {
        CommonUtilities.getInstance().cancelProgressDialog(context)
        // A call cancelled in onDestroy ends here too, once the fragment has left its activity.
        if (isAdded) CommonUtilities.getInstance().displayToastMessage(getString(R.string.connection_timeout), context)
    }

    override fun onReceiveResult(requestCode: Int, response: Response<*>) {

        // Only code 9 is handled, and sendFeedBack is the only place that enqueues it. Responses
        // with other codes are ignored.
        if (requestCode == 9) {
            try {
                // A null parse result falls through to the generic error toast below.
                val mResult = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
                if (mResult != null) {
                    if (CommonUtilities.getInstance().isServiceResponseValidOrNot(mResult.RESPONSECODE, mResult.ERRORDESC)) {

                        removeFragment(FeedbackSuccessFragment())

                    } else if (mResult.RESPONSECODE.equals("626", true)) {

                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            CommonUtilities.getInstance().showProgressDialog(context, context!!.resources.getString(R.string.loading_msg))
                            val loginResult = CommonUtilities.getInstance().loginIntoApp(context)
                            if (loginResult != null) {
                                if (CommonUtilities.getInstance().checkLoginIsValidOrNot(loginResult, context)) {
                                    val mIntent = Intent(context, FeedbackMainActivity::class.java)
                                    context!!.finish()
                                    startActivity(mIntent)
                                    CommonUtilities.getInstance().cancelProgressDialog(context)
                                } else {
                                    CommonUtilities.getInstance().cancelProgressDialog(context)
                                }
                            }
                        }
                    } else {
                        // Any other code shows the server's ERRORDESC text.
                        Toast.makeText(context, mResult.ERRORDESC, Toast.LENGTH_LONG).show()
                    }
                    CommonUtilities.getInstance().cancelProgressDialog(context)
                } else {
                    Toast.makeText(context, context!!.resources.getString(R.string.common_error_msg), Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                // Exceptions are logged together with the request code and the raw response, not
                // rethrown.
                ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response)
            } finally {
                // Dismisses the dialog from sendFeedBack or the re-login branch, even when parsing
                // or handling throws.
                CommonUtilities.getInstance().cancelProgressDialog(context)
            }
        }

    }

    /**
     * Blank or whitespace-only text shows a prompt and sends nothing. The trim is used only for
     * this check, so the untrimmed text is what gets sent. With no network, a toast is shown
     * instead.
     */
    fun sendFeedBack() {

        if (mBinding!!.feedbackdesc.text!!.toString().trim().isEmpty()) {
            Toast.makeText(activity, getString(R.string.Please_enter_feedback), Toast.LENGTH_LONG).show()
        } else {
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                CommonUtilities.getInstance().showProgressDialog(activity, getString(R.string.Sending))
                val params = ArrayList<String>()
                // Parameters are added in this order: Constants.MATRIID, then the feedback text.
                // They become the request parameters for code 9.
                params.add(Constants.MATRIID)
                params.add(mBinding!!.feedbackdesc.text!!.toString())
                val mCall = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(9), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, 9))
                // Calls are only ever added to this list, so it also keeps calls that have already
                // finished.
                mCallList.add(mCall)
                RetrofitConnect.getInstance().AddToEnqueue(mCall, mListener, 9)
            } else {
                CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
            }
        }
    }

    /**
     * Acts only when the payload is a View. The submit button and the timeout view both run the
     * same submission, and any other id or payload is ignored.
     */
    override fun update(observable: Observable?, data: Any?) {


        if (data is View) {
            when (data.id) {

                R.id.connection_timeout_id -> {
                    sendFeedBack()
                }
                R.id.feedbacksubmit -> sendFeedBack()


            }
        }
    }
}
