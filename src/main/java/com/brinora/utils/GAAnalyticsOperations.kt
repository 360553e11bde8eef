/*
 * Writes each analytics event to the info log under the Analytics tag, with its four fields joined
 * by slashes.
 */
package com.brinora.utils

import android.content.Context
import android.util.Log

/**
 * Event analytics: the events are logged.
 */
object GAAnalyticsOperations {
    fun getInstance() = this

    fun sendAnalyticsEvent(context: Context?, category: String, action: String, label: String, value: Int) {
        Log.i("Analytics", "event $category / $action / $label / $value")
    }
}
