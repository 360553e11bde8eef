package com.brinora.utils

import android.app.Activity
import android.util.Log

/**
 * Screen analytics: the screen views are logged.
 */
object FirebaseAnalyticsOperation {
    fun getFireBaseInstance() = this

    fun sendScreenData(activity: Activity, screenName: String) {
        Log.i("Analytics", "screen $screenName (${activity.javaClass.simpleName})")
    }
}
