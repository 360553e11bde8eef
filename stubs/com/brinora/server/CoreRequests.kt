// Backend stand-in: replaces the app's server, which cannot be had (see BrinoraServer).
package com.brinora.server

import com.google.gson.JsonObject

/*
 * Part of the backend stand-in (see BrinoraServer): sign-in and feedback.
 */

/**
 * Request 1: signs the member in with MatriId and Password; the reply's MEMBER holds the values
 * the app stores (by their preference keys).
 */
fun ServerState.login(p: Map<String, String>): JsonObject {
    val member = members[p["MatriId"]]
    if (member == null || member.get("PASSWORD").asString != p["Password"]) return reply("602", "Invalid member id or password.")
    signedIn.add(member.get("MATRIID").asString)
    return reply("200").apply {
        add("MEMBER", JsonObject().apply {
            addProperty("UserMatriId", member.get("MATRIID").asString)
            addProperty("Community_Id", member.get("COMMUNITYID").asString)
            addProperty("UserGender", member.get("GENDER").asString)
            addProperty("publish_status", member.get("PUBLISHSTATUS").asString)
        })
    }
}

/**
 * Request 9: stores the signed-in member's feedback text.
 */
fun ServerState.saveFeedback(p: Map<String, String>): JsonObject {
    val member = member(p) ?: return sessionExpired()
    val text = p["Feedback"].orEmpty()
    if (text.isBlank()) return reply("601", "Please enter your feedback.")
    feedback.add(member.get("MATRIID").asString to text)
    return reply("200")
}
