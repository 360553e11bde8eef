package com.brinora.data.database

import android.content.Context

/**
 * The member's stored data (one preference file) and the quick tour flags (a file of their own,
 * kept when the member's data is cleared).
 */
object SharedPreferenceData {
    private const val PREFS = "BrinoraPrefs"
    private const val QUICK_TOUR_PREFS = "BrinoraQuickTour"

    fun getInstance() = this

    fun getDataInSharedPreferences(context: Context?, key: String): String =
        context!!.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "") ?: ""

    fun updateDataInSharedPreferences(context: Context?, key: String, value: String?) {
        context!!.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    fun clearSharedPreferences(context: Context?) {
        context!!.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply()
    }

    fun getDataInSharedPreferencesForQuickTour(context: Context?, key: String): String =
        context!!.getSharedPreferences(QUICK_TOUR_PREFS, Context.MODE_PRIVATE).getString(key, "") ?: ""

    fun updateDataInSharedPreferencesForQuickTour(context: Context?, key: String, value: String?) {
        context!!.getSharedPreferences(QUICK_TOUR_PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
