package com.brinora.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.brinora.data.database.SharedPreferenceData

object CommonServiceCodes {
    fun getInstance() = this

    /**
     * Analytics events: logged.
     */
    fun sendFATrack(context: Context?, category: String, action: String, label: String) {
        Log.i("Analytics", "event $category / $action / $label")
    }

    fun commonFATrack(context: Context?, event: String, screen: String, label: String) {
        Log.i("Analytics", "event $event on $screen / $label")
    }

    /**
     * The member's account is gone (type 2: deleted): the stored member data is cleared, the
     * shared member values with it, and the screen closes.
     */
    fun onAccountDelete(activity: Activity, type: Int) {
        Log.i("Account", "account closed, type $type")
        SharedPreferenceData.clearSharedPreferences(activity)
        CommonUtilities.loadSharedPreferencesIntoConstants(activity)
        CommonUtilities.cancelProgressDialog(activity)
        activity.finish()
    }
}
