/*
 * Each method describes one form-encoded POST, resolving its url argument against the base URL
 * given to RetrofitConnect.retrofit and sending every params entry as a name=value field. The
 * methods differ only in the type Gson parses the JSON reply into. Each returns an unsent Call,
 * which RetrofitConnect.AddToEnqueue runs and delivers to a listener.
 */
package com.brinora.data.api

import com.brinora.data.model.CallPreferencesModel
import com.brinora.data.model.CommonParser
import com.brinora.data.model.PrivacyListingModel
import com.brinora.data.model.ViewProfileModelNew
import com.brinora.data.model.WCSMDataModel
import com.brinora.data.model.WCSM_SUBMIT_MODEL
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The app's requests: a form POST of the named fields (WebServiceUrlParameters) to the request's
 * path (UrlGenerator), answered with JSON.
 */
interface ApiServices {
    /**
     * Gson fills only the response code, description and message from the reply and skips any
     * other keys.
     */
    @FormUrlEncoded
    @POST
    fun getCommonAPI(@Url url: String, @FieldMap params: Map<String, String>): Call<CommonParser>

    /**
     * Gson leaves this reply as a raw JsonObject, so callers read its keys by name.
     */
    @FormUrlEncoded
    @POST
    fun getLogin(@Url url: String, @FieldMap params: Map<String, String>): Call<JsonObject>

    @FormUrlEncoded
    @POST
    fun getWCSM(@Url url: String, @FieldMap params: Map<String, String>): Call<WCSMDataModel>

    @FormUrlEncoded
    @POST
    fun submitWCSM(@Url url: String, @FieldMap params: Map<String, String>): Call<WCSM_SUBMIT_MODEL>

    @FormUrlEncoded
    @POST
    fun getCallPreference(@Url url: String, @FieldMap params: Map<String, String>): Call<CallPreferencesModel>

    @FormUrlEncoded
    @POST
    fun getPrivacyListing(@Url url: String, @FieldMap params: Map<String, String>): Call<PrivacyListingModel>

    @FormUrlEncoded
    @POST
    fun getViewProfile(@Url url: String, @FieldMap params: Map<String, String>): Call<ViewProfileModelNew>
}
