package com.brinora.utils

/**
 * Where requests go. The server's address is the Java system property brinora.server.url (default:
 * the local backend stand-in); the path of each request id is in PATHS.
 */
object UrlGenerator {
    const val SERVER_URL_SETTING = "brinora.server.url"
    private const val DEFAULT_SERVER_URL = "http://127.0.0.1:8787/"

    /**
     * Request id to path, one row per request.
     */
    private val PATHS = mapOf(
        1 to "login",
        9 to "feedback",
        552 to "deleteaccount",
        20061 to "activateprofile",
        20062 to "callpreference",
        20063 to "callpreferencesave",
        20064 to "viewprofile",
        20071 to "privacylist",
        20072 to "privacyrevoke",
        20116 to "wcsm",
        20118 to "wcsmsave"
    )

    fun getRetrofitBaseUrl(requestId: Int): String {
        val url = System.getProperty(SERVER_URL_SETTING) ?: DEFAULT_SERVER_URL
        return if (url.endsWith("/")) url else "$url/"
    }

    fun getRetrofitRequestUrlForPost(requestId: Int): String = PATHS.getValue(requestId)
}
