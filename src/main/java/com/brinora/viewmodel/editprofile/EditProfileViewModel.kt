/*
 * Requests the profile of the member held in Constants.MATRIID as request 20064 when the observed
 * lifecycle reaches ON_CREATE. The request goes through the shared RetrofitConnect queue, which
 * calls back onReceiveResult or onReceiveError. A response code of "200" passes the parsed model
 * to observers. Any other code passes its error description, and a transport error passes the
 * connection timeout string resource.
 */
package com.brinora.viewmodel.editprofile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.api.RetrofitConnect.getInstance
import com.brinora.data.model.ViewProfileModelNew
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants.MATRIID
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator.getRetrofitBaseUrl
import com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost
import com.brinora.utils.WebServiceUrlParameters
import java.util.Observable
import retrofit2.Call
import retrofit2.Response

/**
 * Loads the signed-in member's profile when the screen is created. Observers receive the
 * ViewProfileModelNew, or an ErrorHandler on failures.
 */
class EditProfileViewModel : Observable(), LifecycleObserver, ApiRequestListener {

    private val paramValues = ArrayList<String>()
    private val retroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(getRetrofitBaseUrl(0))

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun viewProfileAPI() {
        // Cleared first so that a repeated ON_CREATE sends only the current member id, zipped with
        // the single MatriId field.
        paramValues.clear()
        paramValues.add(MATRIID)
        val call: Call<ViewProfileModelNew> = retroApiCall.getViewProfile(getRetrofitRequestUrlForPost(20064), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20064))
        getInstance().AddToEnqueue(call, this, 20064)
    }

    override fun onReceiveError(requestId: Int, error: String?) {
        // Without setChanged, notifyObservers would deliver nothing.
        setChanged()
        notifyObservers(ErrorHandler(requestId, R.string.connection_timeout))
    }

    override fun onReceiveResult(requestId: Int, result: Response<*>?) {
        // Results for other request ids are ignored, since this model only enqueues 20064.
        if (requestId == 20064) {
            val model: ViewProfileModelNew = getInstance().dataConvertor(result, ViewProfileModelNew::class.java)
            setChanged()
            notifyObservers(if (model.RESPONSECODE == "200") model else ErrorHandler(requestId, model.ERRORDESC))
        }
    }
}
