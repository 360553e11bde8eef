// Backend stand-in: replaces the app's server, which cannot be had (see BrinoraServer).
package com.brinora.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File

/**
 * Part of the backend stand-in (see BrinoraServer): the members' data in memory, seeded from a
 * JSON file (setting brinora.server.seed, default stubs/com/brinora/server/seed.json) and changed
 * by the requests.
 */
class ServerState(val seed: JsonObject) {
    /**
     * Members by MATRIID: each one's record from the seed, as requests change it.
     */
    val members = LinkedHashMap<String, JsonObject>()
    /**
     * Members with an open session; a request naming any other member is answered with 626.
     */
    val signedIn = HashSet<String>()
    /**
     * Feedback received (request 9): member id and text.
     */
    val feedback = ArrayList<Pair<String, String>>()
    /**
     * One-time passwords issued to confirm an account deletion (request 552): member id to OTP.
     */
    val otps = HashMap<String, String>()

    init {
        seed.getAsJsonArray("members").forEach { members[it.asJsonObject.get("MATRIID").asString] = it.asJsonObject }
        seed.getAsJsonArray("signedIn").forEach { signedIn.add(it.asString) }
    }

    /**
     * The member the request names (field MatriId) when signed in, else null.
     */
    fun member(params: Map<String, String>): JsonObject? = params["MatriId"]?.takeIf { it in signedIn }?.let { members[it] }

    companion object {
        const val SEED_SETTING = "brinora.server.seed"

        fun fromSeed(path: String = System.getProperty(SEED_SETTING) ?: "stubs/com/brinora/server/seed.json") =
            ServerState(Gson().fromJson(File(path).readText(), JsonObject::class.java))
    }
}

/**
 * A reply: RESPONSECODE ("200" on success) and ERRORDESC.
 */
fun reply(code: String, desc: String = ""): JsonObject = JsonObject().apply {
    addProperty("RESPONSECODE", code)
    addProperty("ERRORDESC", desc)
}

fun sessionExpired() = reply("626", "Your session has expired. Please sign in again.")
