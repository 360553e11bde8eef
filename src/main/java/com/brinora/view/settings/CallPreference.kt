/*
 * Builds a list of call preference options from what the SettingsViewModel delivers and sends the
 * user's choice back through it. The view model is registered both as a lifecycle observer of this
 * activity and as a java.util Observable it listens to; until a CallPreferencesModel arrives in
 * update, only a progress indicator is visible. Each option becomes a RadioButton whose id is the
 * option's key, and a click sends that key to callPreferenceUpdateAPI. The latest model also
 * supplies the title and content that confirmPopUp passes to its confirmation dialog, whose
 * outcome is handled by resultFromDialog.
 */
package com.brinora.view.settings

import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.brinora.R
import com.brinora.data.model.CallPreferencesModel
import com.brinora.data.model.CommonParser
import com.brinora.databinding.MvvmCallPreferenceBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.view.rateus.RatebarActivity
import com.brinora.viewmodel.settings.SettingsViewModel
import java.util.Observable
import java.util.Observer

//this class is used to update user's call me preference
class CallPreference : BaseActivity(),Observer, LifecycleOwner,View.OnClickListener{

    /**
     * Set from the latest CallPreferencesModel in update; confirmPopUp reads it, so calling that
     * before any model arrives throws UninitializedPropertyAccessException.
     */
    lateinit var responseContent: CallPreferencesModel
    lateinit var mHomeModel : SettingsViewModel
    lateinit var fragmentManager : FragmentManager
    lateinit var mBinding: MvvmCallPreferenceBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.mvvm_call_preference)
        mHomeModel = SettingsViewModel()
        mBinding.viewModel = mHomeModel
        // Registering with the lifecycle lets the view model react to this activity's lifecycle
        // events; the addObserver call on the next line is the separate channel through which
        // results come back.
        lifecycle.addObserver(mHomeModel)
        mHomeModel.addObserver(this)
        setToolbarTitle(resources.getString(R.string.ln_callpreference))

        // Until options arrive only the progress indicator is visible; update swaps these
        // visibilities once the list is built.
        mBinding.callPrefProgress.visibility = View.VISIBLE
        mBinding.callTitle.visibility = View.GONE
        mBinding.callme15Days.visibility = View.GONE
        CommonUtilities.getInstance().overrideFonts(this, window?.decorView?.rootView)
    }

    //result of leave a review dialog once user has chosen the call never option
    fun resultFromDialog(success: Boolean) {
        // The dialog's outcome picks which fixed option id is sent to callPreferenceUpdateAPI;
        // only the success path also records an analytics event.
        if (success) {
            mHomeModel.callPreferenceUpdateAPI(44,this)
            CommonServiceCodes.getInstance().sendFATrack(this,resources.getString(R.string.action_callpref),"Never","Enable")
        } else {
            mHomeModel.callPreferenceUpdateAPI(777,this)
        }
    }

    // Shows the confirmation dialog for the call never option
    fun confirmPopUp() {
        val args = Bundle()
        // A null or empty title from the server falls back to the call_never_dialog_title resource.
        val  text: String = if (responseContent.confirmtitle != null){
            if (responseContent.confirmtitle.isEmpty()){
                resources.getString(R.string.call_never_dialog_title)
            }else{
                responseContent.confirmtitle
            }
        } else{
            resources.getString(R.string.call_never_dialog_title)
        }

        // Without server content (null or empty), the note resource is formatted with app_name as
        // its argument.
        val res = if(responseContent.confirmcontent != null) {
            if (responseContent.confirmcontent.isEmpty()) {
                val res : String = resources.getString(R.string.call_never_dialog_note)
                String.format(res, resources.getString(R.string.app_name))
            } else{
                responseContent.confirmcontent
            }
        }else{
            val res : String = resources.getString(R.string.call_never_dialog_note)
            String.format(res, resources.getString(R.string.app_name))
        }

        // Both texts reach the dialog only through its arguments bundle, under these keys.
        args.putString("confirmContent",res)
        args.putString("confirmTitle", text)
        val fragment = RatebarActivity()
        fragment.arguments = args
        fragmentManager = supportFragmentManager
        // The "CallNever" tag identifies this dialog within the support fragment manager.
        fragment.show(fragmentManager, "CallNever")
    }

    override fun update(observable: Observable?, data: Any?) {
        // reqType 9999 carries a specific error: a String is shown as is, an Int as a string
        // resource id and anything else as network_msg; every other reqType shows
        // common_error_msg.
        if(data is ErrorHandler){
            if(data.reqType == 9999){
                if(data.error is String)
                    CommonUtilities.getInstance().displayToastMessage(data.error,this)
                else if(data.error is Int)
                    CommonUtilities.getInstance().displayToastMessage(resources.getString(data.error),this)
                else
                    CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg),this)
            } else{
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.common_error_msg),this)
            }
        } else if(data is CallPreferencesModel){
            // Kept so that a later confirmPopUp uses the texts from this most recent response.
            responseContent = data
            if (mBinding.callme15Days.childCount > 0){
                val count = mBinding.callme15Days.childCount
                if (count > 0) {
                    for (i in 0 until count) { mBinding.callme15Days.removeViewAt(i) }
                }
            }
            val callpreferencegoup= RadioGroup(this)
            callpreferencegoup.orientation = RadioGroup.VERTICAL
            val displayMetrics = DisplayMetrics()
            // Each button gets the full screen width in pixels, so every option row spans the
            // screen and its end drawable lines up at the right.
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            mBinding.callTitle.setText(data.title)

            // dontcall maps option keys to HTML labels; the non-null assertion throws if a
            // response carries no map.
            for ( (key, value) in data.dontcall!!){
                val radioBtnCondition = RadioButton(this,null,0,R.style.callPrefStyle)
                // The option key becomes the view id, which onClick later sends to the server as
                // the chosen option.
                radioBtnCondition.id = key
                radioBtnCondition.setText( CommonUtilities.getInstance().setFromHtml(value))
                // The standard radio circle is replaced by a transparent drawable, and
                // call_pref_layout is drawn at the end of the label instead.
                radioBtnCondition.setButtonDrawable(android.R.color.transparent)
                radioBtnCondition.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.call_pref_layout,0)
                radioBtnCondition.setPadding(0, 10, 10, 10)
                radioBtnCondition.gravity = Gravity.CENTER_VERTICAL
                radioBtnCondition.setTextColor(ContextCompat.getColor(applicationContext,R.color.black))
                radioBtnCondition.typeface = Typeface.createFromAsset(assets, "fonts/Montserrat-Light.otf")
                radioBtnCondition.width = width

                // Only the option whose key equals optionselected starts checked; with keys 1, 2
                // and 3 and optionselected 2, just the second button is checked.
                if(key == data.optionselected){
                    radioBtnCondition.isChecked = true
                } else {
                    radioBtnCondition.isChecked = false
                }

                // Clicks are handled per button rather than through the group, so every tap, even
                // on the option already checked, sends an update request.
                radioBtnCondition.setOnClickListener(this)
                callpreferencegoup.addView(radioBtnCondition)
            }
            mBinding.callme15Days.addView(callpreferencegoup)
            mBinding.callPrefProgress.visibility = View.GONE
            mBinding.callTitle.visibility = View.VISIBLE
            mBinding.callme15Days.visibility = View.VISIBLE
        } else if (data is CommonParser) {
            // A CommonParser result is only reported by toasting its MESSAGE; the option list is
            // not rebuilt.
            CommonUtilities.getInstance().displayToastMessage(data.MESSAGE, this)
        }
    }

    override fun onClick(view: View?) {
        // Only the radio buttons built in update register this listener, so the cast holds for
        // every click this code sets up.
        val checkedBtn = view as RadioButton
        // A label of exactly "Never" sends no event here, since resultFromDialog tracks "Never"
        // itself; other labels are tracked with spaces removed, so "Once a week" becomes
        // "Onceaweek".
        if (checkedBtn.text.toString() != "Never") {
            CommonServiceCodes.getInstance().sendFATrack(this, resources.getString(R.string.action_callpref), checkedBtn.text.toString().replace(" ", ""), "Enable")
        }
        val checkedRadioButtonId = checkedBtn.id
        // The request carries the option key that update assigned as this button's id.
        mHomeModel.callPreferenceUpdateAPI(checkedRadioButtonId,this)
    }
}
