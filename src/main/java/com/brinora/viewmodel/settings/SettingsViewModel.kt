package com.brinora.viewmodel.settings

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.api.RetrofitConnect.getInstance
import com.brinora.data.model.CallPreferencesModel
import com.brinora.data.model.CommonParser
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants.MATRIID
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator.getRetrofitBaseUrl
import com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.view.settings.CallPreference
import java.util.Observable
import retrofit2.Call
import retrofit2.Response

/**
 * Serves ActivateAccount and CallPreference. Observers receive a DialogHandler before the status
 * request, the CommonParser of a status change or a saved preference, the CallPreferencesModel of
 * a load, and ErrorHandler on failures (reqType 9999 carries a message to show).
 */
class SettingsViewModel : Observable(), LifecycleObserver, ApiRequestListener {

    private val paramValues = ArrayList<String>()
    private val retroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(getRetrofitBaseUrl(0))

    /* The activate / deactivate button: asks the server to flip the member's profile status */
    fun activateDeactivateProfile(view: View) {
        if (!CommonUtilities.getInstance().isNetAvailable(view.context)) {
            setChanged()
            notifyObservers(ErrorHandler(9999, R.string.network_msg))
            return
        }
        setChanged()
        notifyObservers(DialogHandler(true, view.context.getString(R.string.loading_msg)))
        paramValues.clear()
        paramValues.add(MATRIID)
        val call: Call<CommonParser> = retroApiCall.getCommonAPI(getRetrofitRequestUrlForPost(20061), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20061))
        getInstance().AddToEnqueue(call, this, 20061)
    }

    /* Loads the member's call preference once the screen that adds this observer is created */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun callPreferenceAPI() {
        paramValues.clear()
        paramValues.add(MATRIID)
        val call: Call<CallPreferencesModel> = retroApiCall.getCallPreference(getRetrofitRequestUrlForPost(20062), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20062))
        getInstance().AddToEnqueue(call, this, 20062)
    }

    /**
     * Saves the option. The "Never" option (NEVER_OPTION) is not saved here: it opens the
     * confirmation, whose answer comes back as 44 (confirmed) or 777 (dismissed).
     */
    fun callPreferenceUpdateAPI(option: Int, context: Context) {
        if (option == NEVER_OPTION) {
            (context as CallPreference).confirmPopUp()
            return
        }
        if (!CommonUtilities.getInstance().isNetAvailable(context)) {
            setChanged()
            notifyObservers(ErrorHandler(9999, R.string.network_msg))
            return
        }
        paramValues.clear()
        paramValues.add(MATRIID)
        paramValues.add(option.toString())
        val call: Call<CommonParser> = retroApiCall.getCommonAPI(getRetrofitRequestUrlForPost(20063), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20063))
        getInstance().AddToEnqueue(call, this, 20063)
    }

    override fun onReceiveError(requestId: Int, error: String?) {
        setChanged()
        notifyObservers(ErrorHandler(requestId, R.string.connection_timeout))
    }

    override fun onReceiveResult(requestId: Int, result: Response<*>?) {
        when (requestId) {
            // ActivateAccount reads the response code itself.
            20061 -> {
                setChanged()
                notifyObservers(getInstance().dataConvertor(result, CommonParser::class.java))
            }
            20062 -> {
                val model: CallPreferencesModel = getInstance().dataConvertor(result, CallPreferencesModel::class.java)
                setChanged()
                notifyObservers(if (model.RESPONSECODE == "200") model else ErrorHandler(9999, model.ERRORDESC))
            }
            20063 -> {
                val model: CommonParser = getInstance().dataConvertor(result, CommonParser::class.java)
                setChanged()
                notifyObservers(if (model.RESPONSECODE == "200") model else ErrorHandler(9999, model.ERRORDESC))
            }
        }
    }

    companion object {
        const val NEVER_OPTION = 4
    }
}
