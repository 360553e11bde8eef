/*
 * Sends each reported throwable, with its stack trace, to the Android error log under one shared
 * tag.
 */
package com.brinora.utils

import android.util.Log
import retrofit2.Response

/**
 * Exception reporting: the exceptions are logged.
 */
object ExceptionTrack {
    private const val TAG = "ExceptionTrack"

    fun getInstance() = this

    fun TrackLog(e: Throwable?) {
        Log.e(TAG, "exception", e)
    }

    fun TrackResponseCatch(e: Throwable?, requestCode: String, response: Response<*>?) {
        // A null response shows as "null" inside the message.
        Log.e(TAG, "request $requestCode failed on response ${response?.raw()}", e)
    }
}
