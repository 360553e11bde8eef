/*
 * Shows a thank-you message that includes the app name. After the fragment resumes, it waits three
 * seconds, shows a toast saying it is moving back to the previous screen, and finishes the host
 * activity.
 */
package com.brinora.view.feedback

import android.annotation.SuppressLint
import android.content.ComponentCallbacks2
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brinora.R
import com.brinora.databinding.FeedbackSuccessBinding
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack

class FeedbackSuccessFragment : Fragment() {

    var mBinding: FeedbackSuccessBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        try {

            mBinding = DataBindingUtil.inflate<FeedbackSuccessBinding>(inflater, R.layout.feedback_success, container, false)
            // The thank-you string resource is formatted with app_name as its single argument.
            mBinding?.textView1?.text = String.format(getString(R.string.feedback_success_thanks_msg), getString(R.string.app_name))
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

        return mBinding!!.root
    }


    @SuppressLint("NewApi")
    override fun onDestroy() {
        super.onDestroy()
        // Requires the fragment to still have its activity, because of the non-null assertion.
        activity!!.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        System.gc()
    }

    override fun onResume() {
        super.onResume()
        // Return to the previous screen shortly after showing the thank-you message
        Handler().postDelayed({
            // The check skips the toast and the finish if the fragment has left its activity
            // during the 3000 ms delay. The Handler uses the main looper because onResume runs
            // there, and each resume posts another callback.
            if (activity != null) {
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.Moving_to_previous_screen), activity)
                activity!!.finish()
            }
        }, 3000)

    }


}
