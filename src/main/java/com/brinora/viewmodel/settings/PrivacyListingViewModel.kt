package com.brinora.viewmodel.settings

import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.api.RetrofitConnect.getInstance
import com.brinora.data.model.CommonParser
import com.brinora.data.model.PrivacyListingModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants
import com.brinora.utils.Constants.MATRIID
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator.getRetrofitBaseUrl
import com.brinora.utils.UrlGenerator.getRetrofitRequestUrlForPost
import com.brinora.utils.WebServiceUrlParameters
import java.util.Observable
import retrofit2.Call
import retrofit2.Response

/**
 * Loads the members who may see the signed-in member's photo, phone or horoscope into
 * Constants.communicationList (20071) and revokes one of them (20072). Observers receive the
 * loaded page's model, the revoked index, an ErrorHandler with a Boolean error once no page is
 * left, or an ErrorHandler on failures.
 */
class PrivacyListingViewModel : Observable(), ApiRequestListener {

    /** Set by the screen while a further page is on its way. */
    var isloading = false
    private var revokeIndex = 0
    private val paramValues = ArrayList<String>()
    private val retroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(getRetrofitBaseUrl(0))

    /* value is the page for 20071 and the index into Constants.communicationList for 20072 */
    fun constructParams(from: String, value: Int, reqType: Int) {
        paramValues.clear()
        paramValues.add(MATRIID)
        paramValues.add(from)
        if (reqType == 20071) {
            paramValues.add(value.toString())
            val call: Call<PrivacyListingModel> = retroApiCall.getPrivacyListing(getRetrofitRequestUrlForPost(20071), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20071))
            getInstance().AddToEnqueue(call, this, 20071)
        } else {
            revokeIndex = value
            paramValues.add(Constants.communicationList[value].MATRIID)
            val call: Call<CommonParser> = retroApiCall.getCommonAPI(getRetrofitRequestUrlForPost(20072), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20072))
            getInstance().AddToEnqueue(call, this, 20072)
        }
    }

    override fun onReceiveError(requestId: Int, error: String?) {
        setChanged()
        notifyObservers(ErrorHandler(requestId, R.string.connection_timeout))
    }

    override fun onReceiveResult(requestId: Int, result: Response<*>?) {
        when (requestId) {
            20071 -> {
                val model: PrivacyListingModel = getInstance().dataConvertor(result, PrivacyListingModel::class.java)
                setChanged()
                if (model.RESPONSECODE != "200") {
                    notifyObservers(ErrorHandler(requestId, model.ERRORDESC))
                } else if (model.PROFILES.isEmpty()) {
                    // Past the last page: the screen hides its loader and asks for no more.
                    notifyObservers(ErrorHandler(requestId, true))
                } else {
                    Constants.communicationList.addAll(model.PROFILES)
                    notifyObservers(model)
                }
            }
            20072 -> {
                val model: CommonParser = getInstance().dataConvertor(result, CommonParser::class.java)
                setChanged()
                notifyObservers(if (model.RESPONSECODE == "200") revokeIndex else ErrorHandler(requestId, model.ERRORDESC))
            }
        }
    }
}
