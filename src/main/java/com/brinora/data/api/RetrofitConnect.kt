package com.brinora.data.api

import android.os.Handler
import android.os.Looper
import com.brinora.ui.interfaces.ApiRequestListener
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executor

/**
 * Builds the Retrofit services and runs their calls.
 */
object RetrofitConnect {
    private val client = OkHttpClient()
    /**
     * Results are handed to listeners on the main thread (Retrofit does this by itself only on
     * Android's own runtime).
     */
    private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

    fun getInstance() = this

    fun retrofit(baseUrl: String): ApiServices = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor(mainThread)
        .build()
        .create(ApiServices::class.java)

    /**
     * Sends call; its response, or the failure's message, goes to listener with requestId.
     */
    @Suppress("UNCHECKED_CAST")
    fun AddToEnqueue(call: Call<*>, listener: ApiRequestListener, requestId: Int) {
        (call as Call<Any>).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                listener.onReceiveResult(requestId, response)
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                listener.onReceiveError(requestId, t.message ?: t.toString())
            }
        })
    }

    /**
     * The response's body (the Gson converter has made it a cls), or null when there is none.
     */
    fun <T> dataConvertor(response: Response<*>?, cls: Class<T>): T = cls.cast(response?.body())
}
