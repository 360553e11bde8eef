// Backend stand-in: replaces the app's server, which cannot be had (see BrinoraServer).
package com.brinora.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File

/*
 * Part of the backend stand-in (see BrinoraServer): the who-can-see-me settings. The seed's
 * wcsmLayout gives each section's fields (label, option type); the member's WCSM holds the status
 * and each field's "~"-joined option keys; option names come from the option file the app ships
 * (seed wcsmOptions).
 */

/**
 * Request 20116: the status and, section by section, each field's label and its keys with names.
 */
fun ServerState.whoCanSeeMe(p: Map<String, String>): JsonObject {
    val values = (member(p) ?: return sessionExpired()).getAsJsonObject("WCSM")
    val options = Gson().fromJson(File(seed.get("wcsmOptions").asString).readText(), JsonObject::class.java)
    val keys = { field: String -> values.get(field)?.asString.orEmpty().split("~").map { it.trim() }.filter { it.isNotEmpty() } }
    val result = JsonObject()
    result.add("WCSMSTATUS", JsonObject().apply {
        addProperty("LABEL", seed.get("wcsmStatusLabel").asString)
        addProperty("VALUE", values.get("WCSMSTATUS").asString)
    })
    for ((section, fields) in seed.getAsJsonObject("wcsmLayout").entrySet()) {
        result.add(section, JsonObject().apply {
            for ((field, layout) in fields.asJsonObject.entrySet()) {
                val type = layout.asJsonArray[1].asString
                // State, city and income names depend on the country (or state) the member chose.
                var names = options.getAsJsonObject(type).getAsJsonObject("options")
                if (names.entrySet().firstOrNull()?.value?.isJsonObject == true) {
                    val parents = keys(if (type == "12") "RESIDINGSTATE" else "COUNTRY").filter { names.has(it) }.ifEmpty { listOf("0") }
                    names = JsonObject().also { all -> parents.mapNotNull { names.getAsJsonObject(it) }.forEach { g -> g.entrySet().forEach { all.add(it.key, it.value) } } }
                }
                add(field, JsonObject().apply {
                    addProperty("UNIQUEID", field)
                    addProperty("AVAIL", "1")
                    addProperty("LABEL", layout.asJsonArray[0].asString)
                    add("VALUE", JsonObject().also { v -> keys(field).filter { names.has(it) }.forEach { v.add(it, names.get(it)) } })
                    if (field == "ANNUALINCOMEFROM") add("CURRENCY", JsonObject().apply { if ("98" in keys("COUNTRY")) addProperty("1", "INR") else addProperty("2", "USD") })
                })
            }
        })
    }
    return reply("200").apply { add("WHOCANSEEME", result) }
}

/**
 * Request 20118: stores WcsmValues (a JSON object of the status and each field's keys); MANGLIK
 * keeps the keys of MANGLIKCAT with it. The reply's SHOWPOPUP tells who can see the profile now.
 */
fun ServerState.saveWhoCanSeeMe(p: Map<String, String>): JsonObject {
    val values = (member(p) ?: return sessionExpired()).getAsJsonObject("WCSM")
    val sent = Gson().fromJson(p["WcsmValues"] ?: "{}", JsonObject::class.java)
    val status = sent.get("WCSMSTATUS")?.asString
    if (status != "1" && status != "2") return reply("601", "Please choose who can see your profile.")
    for ((field, value) in sent.entrySet()) if (values.has(field)) values.addProperty(field, value.asString)
    values.addProperty("MANGLIK", (sent.get("MANGLIKCAT")?.asString.orEmpty().split("~") + values.get("MANGLIK").asString).filter { it.isNotEmpty() }.distinct().joinToString("~"))
    return reply("200").apply {
        add("SHOWPOPUP", JsonObject().apply {
            addProperty("TITLE", "Preferences saved")
            addProperty("CONTENT", if (status == "1") "All members can see your profile." else "Only members who match your preferences can see your profile.")
        })
    }
}
