// Backend stand-in: replaces the app's server, which cannot be had (see BrinoraServer).
package com.brinora.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/*
 * Part of the backend stand-in (see BrinoraServer): profile status, call preference, privacy
 * listing and the profile view.
 */

/**
 * Members per page of the privacy listing.
 */
private const val PRIVACY_PAGE_SIZE = 20

/**
 * Request 20061: flips the member's PUBLISHSTATUS ("1" active, "2" deactivated).
 */
fun ServerState.flipProfileStatus(p: Map<String, String>): JsonObject {
    val member = member(p) ?: return sessionExpired()
    member.addProperty("PUBLISHSTATUS", if (member.get("PUBLISHSTATUS")?.asString == "1") "2" else "1")
    return reply("200")
}

/**
 * Request 20062: the call preference options (seed callPreferenceOptions), the member's saved one
 * and, when the seed has them, the texts of the "Never" confirmation (callNeverTitle, callNeverContent).
 */
fun ServerState.callPreference(p: Map<String, String>): JsonObject {
    val member = member(p) ?: return sessionExpired()
    return reply("200").apply {
        add("confirmtitle", seed.get("callNeverTitle"))
        add("confirmcontent", seed.get("callNeverContent"))
        add("title", seed.get("callPreferenceTitle"))
        add("dontcall", seed.get("callPreferenceOptions"))
        addProperty("optionselected", member.get("CALLPREFERENCE")?.asInt ?: 0)
    }
}

/**
 * Request 20063: stores Option as the member's call preference. 44 confirms the "Never" option;
 * 777 (the member turned "Never" down) keeps the saved one.
 */
fun ServerState.saveCallPreference(p: Map<String, String>): JsonObject {
    val member = member(p) ?: return sessionExpired()
    val options = seed.getAsJsonObject("callPreferenceOptions")
    val option = when (p["Option"]) {
        "44" -> options.entrySet().first { it.value.asString == "Never" }.key
        "777" -> return reply("200").apply { addProperty("MESSAGE", "Your call preference is unchanged.") }
        else -> p["Option"]
    }
    if (!options.has(option)) return reply("601", "Please choose a call preference.")
    member.addProperty("CALLPREFERENCE", option)
    return reply("200").apply { addProperty("MESSAGE", "Your call preference has been saved.") }
}

/**
 * The members who may see From ("Photo", "Phone", "Horoscope") of the member.
 */
private fun privacyList(member: JsonObject, from: String?): JsonArray =
    member.getAsJsonObject("PRIVACY")?.getAsJsonArray(from) ?: JsonArray()

/**
 * Request 20071: page Page (from 1) of the members who may see From; past the last page, none.
 */
fun ServerState.privacyListing(p: Map<String, String>): JsonObject {
    val member = member(p) ?: return sessionExpired()
    val page = p["Page"]?.toIntOrNull() ?: 1
    val profiles = JsonArray()
    privacyList(member, p["From"]).drop((page - 1) * PRIVACY_PAGE_SIZE).take(PRIVACY_PAGE_SIZE).forEach {
        val viewer = members[it.asString]
        profiles.add(JsonObject().apply {
            addProperty("MATRIID", it.asString)
            addProperty("NAME", viewer?.get("NAME")?.asString.orEmpty())
            addProperty("THUMBMEDIUM", viewer?.get("PHOTO")?.asString.orEmpty())
        })
    }
    return reply("200").apply { add("PROFILES", profiles) }
}

/**
 * Request 20072: RevokeId may no longer see From of the member.
 */
fun ServerState.revokePrivacy(p: Map<String, String>): JsonObject {
    val member = member(p) ?: return sessionExpired()
    val list = privacyList(member, p["From"])
    val viewer = list.firstOrNull { it.asString == p["RevokeId"] }
        ?: return reply("601", "This member has no access to revoke.")
    list.remove(viewer)
    return reply("200")
}

/**
 * Request 20064: the member's PROFILE as sections of {key: {"1": label, "2": value}}.
 */
fun ServerState.viewProfile(p: Map<String, String>): JsonObject {
    val member = member(p) ?: return sessionExpired()
    val profile = member.getAsJsonObject("PROFILE") ?: JsonObject()
    val labels = seed.getAsJsonObject("profileLabels")
    val section = { values: JsonObject? ->
        JsonObject().apply {
            values?.entrySet()?.forEach { (key, value) ->
                add(key, JsonObject().apply {
                    addProperty("1", labels.get(key)?.asString ?: key)
                    add("2", value)
                })
            }
        }
    }
    return reply("200").apply {
        add("MEMBERPHOTOINFO", JsonObject().apply { addProperty("TOTALCOUNT", profile.get("PHOTOCOUNT")?.asString ?: "0") })
        add("MEMBERINFO", JsonObject().apply {
            add("BASICINFORMATION", section(JsonObject().apply { add("ABOUTME", profile.get("ABOUTME")) }))
            listOf("BASICDETAILS", "PROFESSIONALINFO", "RESIDENCE", "RELIGIOUSINFO", "HABITS").forEach { add(it, section(profile.getAsJsonObject(it))) }
        })
        add("MEMBERFAMILYINFO", section(profile.getAsJsonObject("FAMILY")))
    }
}
