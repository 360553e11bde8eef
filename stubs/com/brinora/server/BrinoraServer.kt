// Backend stand-in: replaces the app's server, which cannot be had (see BrinoraServer).
package com.brinora.server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlin.text.Charsets.UTF_8

/**
 * Stands in for the app's backend, which can't be had: an HTTP server on loopback that takes the
 * app's form POSTs (path and fields: UrlGenerator, WebServiceUrlParameters) and answers each with
 * JSON computed from its state (ServerState) and the request.
 *
 * Run: main (port from the setting brinora.server.port, default 8787, the app's default server).
 * Tests: start(0) on a free port, point the app's setting brinora.server.url at url(), stop().
 */
class BrinoraServer(val state: ServerState = ServerState.fromSeed()) {
    private var http: HttpServer? = null

    /**
     * Request path to its handler; each request's handler is added here.
     */
    private val handlers: Map<String, ServerState.(Map<String, String>) -> JsonObject> = mapOf(
        "login" to ServerState::login,
        "feedback" to ServerState::saveFeedback,
        "deleteaccount" to ServerState::deleteAccount,
        "activateprofile" to ServerState::flipProfileStatus,
        "callpreference" to ServerState::callPreference,
        "callpreferencesave" to ServerState::saveCallPreference,
        "viewprofile" to ServerState::viewProfile,
        "privacylist" to ServerState::privacyListing,
        "privacyrevoke" to ServerState::revokePrivacy,
        "wcsm" to ServerState::whoCanSeeMe,
        "wcsmsave" to ServerState::saveWhoCanSeeMe
    )

    /**
     * Starts listening on loopback at port (0: any free port) and returns the port.
     */
    fun start(port: Int): Int {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { answer(it) }
        server.start()
        http = server
        return server.address.port
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    fun url() = "http://127.0.0.1:${http!!.address.port}/"

    private fun answer(exchange: HttpExchange) {
        try {
            val handler = handlers[exchange.requestURI.path.trim('/')]
            val params = String(exchange.requestBody.readBytes(), UTF_8).split("&").filter { "=" in it }
                .associate { URLDecoder.decode(it.substringBefore("="), UTF_8) to URLDecoder.decode(it.substringAfter("="), UTF_8) }
            val body = if (handler == null) reply("404", "Unknown request") else synchronized(state) { state.handler(params) }
            val bytes = body.toString().toByteArray(UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(if (handler == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    companion object {
        const val PORT_SETTING = "brinora.server.port"

        @JvmStatic
        fun main(args: Array<String>) {
            val port = BrinoraServer().start(Integer.getInteger(PORT_SETTING, 8787))
            println("Backend stand-in listening on http://127.0.0.1:$port/")
        }
    }
}
