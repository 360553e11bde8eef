/*
 * Lets the user switch their profile between two publish states and keeps that state in step
 * across the screen, shared preferences and the global Constants.PUBLISHSTATUS. On create it binds
 * the layout to a SettingsViewModel, registers as that model's java.util Observer, loads
 * "publish_status" into Constants.PUBLISHSTATUS and renders the message and button from it. The
 * view model reports back through update: a CommonParser with RESPONSECODE "200" flips the stored
 * status between "1" and "2" and re-renders, while errors, plain strings and DialogHandler
 * progress requests become toasts or progress dialog changes.
 */
package com.brinora.view.settings

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.CommonParser
import com.brinora.databinding.ActivateAccountLayoutBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.settings.SettingsViewModel
import java.util.Observable
import java.util.Observer

// This class is to Activate or Deactivate the profiles
class ActivateAccount : BaseActivity(), Observer {

    /**
     * Assigned in onCreate by DataBindingUtil; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivateAccountLayoutBinding
    /**
     * Created with the activity; the layout binding and the observer registration in onCreate both
     * use this one instance, so its results reach update.
     */
    val mHomeModel = SettingsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activate_account_layout)
        mBinding.viewmodel = mHomeModel
        mHomeModel.addObserver(this)
        // The optional "from" extra becomes the toolbar title; when it is absent the title is not
        // changed here.
        if (intent != null) {
            var from = intent.getStringExtra("from")
            if (from != null) {
                setToolbarTitle(from)
            }
        }
        // The global status must be loaded before setValues, because setValues chooses its texts
        // only from Constants.PUBLISHSTATUS.
        Constants.PUBLISHSTATUS = SharedPreferenceData.getInstance().getDataInSharedPreferences(this,
                "publish_status")
        setValues()
    }

    // This function is to set the initial values for the current ui changes
    private fun setValues() {
        try {
            // "1" shows the deactivate texts and "2" the activate texts; any other value shows the
            // activate message and hides the button, so no toggle can be started from this screen.
            when{
                Constants.PUBLISHSTATUS == "1" -> {
                    mBinding.tvActivateDeactivateMessage.setText(R.string.deactivate_message)
                    mBinding.btnActivateProfile.setText(R.string.deactivate_profile_label)
                }
                Constants.PUBLISHSTATUS == "2" -> {
                    mBinding.tvActivateDeactivateMessage.setText(R.string.activate_message)
                    mBinding.btnActivateProfile.setText(R.string.activate_profile_label)
                }
                else -> {
                    mBinding.tvActivateDeactivateMessage.setText(R.string.activate_message)
                    mBinding.btnActivateProfile.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    //Observing the API Response and update the result
    override fun update(observable: Observable?, data: Any?) {
        try {
            // The progress dialog is closed first for every kind of result, including
            // DialogHandler, which may then open it again.
            CommonUtilities.getInstance().cancelProgressDialog(this@ActivateAccount)
            when (data) {
                is CommonParser -> {
                    CommonUtilities.getInstance().cancelProgressDialog(this@ActivateAccount)
                    // On success the status flips from its value before the request: for example
                    // "1" becomes "2" in both preferences and Constants, so setValues then shows
                    // the activate texts and the toolbar reads ln_Activate.
                    if (data.RESPONSECODE == "200") {
                        if (Constants.PUBLISHSTATUS == "1") {//Deactivate Succesfully
                            CommonUtilities.getInstance().displayToastMessageCenter(getString(R.string.deactivate_success_msg), this@ActivateAccount)
                            SharedPreferenceData.getInstance().updateDataInSharedPreferences(this@ActivateAccount, "publish_status", "2")
                            Constants.PUBLISHSTATUS="2"
                            setValues()
                            setToolbarTitle(getString(R.string.ln_Activate))
                        } else {//Activate Succesfully
                            CommonUtilities.getInstance().displayToastMessageCenter(getString(R.string.activate_success_msg), this@ActivateAccount)
                            SharedPreferenceData.getInstance().updateDataInSharedPreferences(this@ActivateAccount, "publish_status", "1")
                            Constants.PUBLISHSTATUS="1"
                            setValues()
                            setToolbarTitle(getString(R.string.ln_Deactivate))
                        }
                    } else {//Error
                        // The server's ERRORDESC is shown when it has text, otherwise the generic
                        // common_error_msg.
                        if (data.ERRORDESC.isNotEmpty()) CommonUtilities.getInstance().displayToastMessageCenter(data.ERRORDESC, this@ActivateAccount)
                        else CommonUtilities.getInstance().displayToastMessageCenter(getString(R.string.common_error_msg), this@ActivateAccount)
                    }
                }
                is ErrorHandler -> {
                    // error holds either a ready message or an Int string resource id; any other
                    // type makes the cast fail and ends in the catch block below.
                    if (data.error is String)
                        CommonUtilities.getInstance().displayToastMessage(data.error.toString(), this@ActivateAccount)
                    else
                        CommonUtilities.getInstance().displayToastMessage(getString(data.error as Int), this@ActivateAccount)
                }
                is String -> {
                    // The string's own content is not shown; a generic error message is displayed
                    // instead.
                    CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.common_error_msg), this@ActivateAccount)
                }

                is DialogHandler -> {
                    // The view model drives the progress dialog through DialogHandler, using its
                    // message while showing.
                    if (data.show)
                        CommonUtilities.getInstance().showProgressDialog(this, data.message)
                    else
                        CommonUtilities.getInstance().cancelProgressDialog(this)
                }
            }
        } catch (exc: Exception) {
            // Closing the dialog here keeps a failure during handling from leaving the progress
            // dialog open.
            CommonUtilities.getInstance().cancelProgressDialog(this@ActivateAccount)
            ExceptionTrack.getInstance().TrackLog(exc)
        }
    }
}
