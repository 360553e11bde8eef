package com.brinora.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.database.SharedPreferenceData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.IOException
import kotlin.concurrent.thread

object CommonUtilities {
    /**
     * Request id of the sign-in that loginIntoApp sends.
     */
    private const val LOGIN = 1
    private var progressDialog: ProgressDialog? = null
    private var appFont: Typeface? = null

    fun getInstance() = this

    fun displayToastMessage(message: String?, context: Context?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun displayToastMessageCenter(message: String?, context: Context?) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun isNetAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * One progress dialog at a time: a new one replaces the one showing.
     */
    fun showProgressDialog(context: Context?, message: String?) {
        cancelProgressDialog(context)
        if (context is Activity && !context.isFinishing) {
            progressDialog = ProgressDialog(context).apply {
                setMessage(message)
                setCancelable(false)
                show()
            }
        }
    }

    fun cancelProgressDialog(context: Context?) {
        if (progressDialog?.isShowing == true) progressDialog!!.dismiss()
        progressDialog = null
    }

    /**
     * 0: animation of a screen opening, 1: of a screen closing.
     */
    fun setTransition(activity: Activity, type: Int) {
        if (type == 0) activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        else activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    /**
     * Gives every TextView under view the app's font.
     */
    fun overrideFonts(context: Context, view: View?) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) overrideFonts(context, view.getChildAt(i))
        } else if (view is TextView) {
            if (appFont == null) appFont = Typeface.createFromAsset(context.assets, "fonts/Montserrat-Light.otf")
            view.typeface = appFont
        }
    }

    fun hideSoftKeyboard(activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow((activity.currentFocus ?: activity.window.decorView).windowToken, 0)
    }

    /**
     * Lets go of the drawables and child views under view, so a closed screen can be collected.
     */
    fun unbindDrawables(view: View?) {
        if (view == null) return
        view.background?.callback = null
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) unbindDrawables(view.getChildAt(i))
            if (view !is AdapterView<*>) view.removeAllViews()
        }
    }

    fun setFromHtml(text: String?): Spanned = Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_LEGACY)

    /**
     * Shows the placeholder resource in imageView. There is no image loading library here, so an
     * image at url is not fetched and the placeholder stands for it; the last four arguments
     * (error image, load type, crop flags) only matter to such a library.
     */
    fun loadGlideImage(context: Context?, url: String?, imageView: ImageView?, placeholder: Int, error: Int, type: Int, flag1: Boolean, flag2: Boolean) {
        imageView?.setImageResource(placeholder)
    }

    fun isServiceResponseValidOrNot(responseCode: String?, errorDesc: String?): Boolean = responseCode == "200"

    /**
     * Signs the stored member in again with the stored id and password and returns the server's
     * answer, or null when the server can't be reached. The request runs on a worker thread
     * (Android forbids network use on the main thread) and this call waits for it.
     */
    fun loginIntoApp(context: Context?): JsonObject? {
        val params = arrayListOf(
            SharedPreferenceData.getDataInSharedPreferences(context, "UserMatriId"),
            SharedPreferenceData.getDataInSharedPreferences(context, "UserPassword")
        )
        val call = RetrofitConnect.retrofit(UrlGenerator.getRetrofitBaseUrl(LOGIN))
            .getLogin(UrlGenerator.getRetrofitRequestUrlForPost(LOGIN), WebServiceUrlParameters.getRetroFitParameters(params, LOGIN))
        var result: JsonObject? = null
        thread {
            try {
                result = call.execute().body()
            } catch (e: IOException) {
                ExceptionTrack.TrackLog(e)
            }
        }.join()
        return result
    }

    /**
     * On a successful sign-in stores the member values it returns (MEMBER: preference key to
     * value) and loads them into Constants; otherwise shows the server's message.
     */
    fun checkLoginIsValidOrNot(loginResult: JsonObject, context: Context?): Boolean {
        if (loginResult.get("RESPONSECODE")?.asString != "200") {
            displayToastMessage(loginResult.get("ERRORDESC")?.asString, context)
            return false
        }
        loginResult.getAsJsonObject("MEMBER")?.entrySet()?.forEach {
            SharedPreferenceData.updateDataInSharedPreferences(context, it.key, it.value.asString)
        }
        loadSharedPreferencesIntoConstants(context)
        return true
    }

    fun loadSharedPreferencesIntoConstants(context: Context?) {
        Constants.MATRIID = SharedPreferenceData.getDataInSharedPreferences(context, "UserMatriId")
        Constants.COMMUNITYID = SharedPreferenceData.getDataInSharedPreferences(context, "Community_Id")
        Constants.USER_GENDER = SharedPreferenceData.getDataInSharedPreferences(context, "UserGender")
        Constants.PUBLISHSTATUS = SharedPreferenceData.getDataInSharedPreferences(context, "publish_status")
    }

    /**
     * Keys picked in a list ("~" or "," between them) as the server takes them: joined by "~", or
     * "0" (any) when "0" is among them.
     */
    fun getAnyKey(key: String): String {
        val keys = key.split("~", ",").map { it.trim() }.filter { it.isNotEmpty() }
        return if (keys.contains("0")) "0" else keys.joinToString("~")
    }

    /**
     * Values picked in a list ("~" or "," between them) as shown: "A, B, C".
     */
    fun addCommaSeparate(value: String): String =
        value.split("~", ",").map { it.trim() }.filter { it.isNotEmpty() }.joinToString(", ")

    /**
     * Shows the popup the server sent (TITLE, CONTENT) after a save; type names the screen that
     * asks (3: who can see me).
     */
    fun whoCanSeeMePopup(activity: Activity, type: Int, popup: JsonElement?) {
        val content = if (popup != null && popup.isJsonObject) popup.asJsonObject else JsonObject()
        AlertDialog.Builder(activity)
            .setTitle(content.get("TITLE")?.asString)
            .setMessage(content.get("CONTENT")?.asString)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
