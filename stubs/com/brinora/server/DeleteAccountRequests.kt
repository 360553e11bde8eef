// Backend stand-in: replaces the app's server, which cannot be had (see BrinoraServer).
package com.brinora.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.security.SecureRandom

/*
 * Part of the backend stand-in (see BrinoraServer): deleting a profile.
 */

/**
 * Request 552 (DeleteInfo: a JSON object). SendSms "1" issues an OTP to the member (751 while one
 * is outstanding); otherwise the profile is deleted when the Password or the OTPVerification
 * matches (744: wrong OTP, 745: no OTP issued).
 */
fun ServerState.deleteAccount(p: Map<String, String>): JsonObject {
    val member = member(p) ?: return sessionExpired()
    val id = member.get("MATRIID").asString
    val info = Gson().fromJson(p["DeleteInfo"] ?: "{}", JsonObject::class.java)
    val field = { name: String -> info.get(name)?.asString.orEmpty() }
    if (field("SendSms") == "1") {
        if (id in otps) return reply("751", "An OTP has already been sent.")
        otps[id] = (100000 + SecureRandom().nextInt(900000)).toString()
        println("SMS to $id: your OTP is ${otps[id]}")
        return reply("200")
    }
    if (field("OTPVerification").isNotEmpty()) {
        val otp = otps[id] ?: return reply("745", "No OTP was sent. Please generate one.")
        if (otp != field("OTPVerification")) return reply("744", "Invalid OTP.")
    } else if (field("Password") != member.get("PASSWORD").asString) {
        return reply("602", "Invalid password.")
    }
    members.remove(id)
    signedIn.remove(id)
    otps.remove(id)
    return reply("200")
}
