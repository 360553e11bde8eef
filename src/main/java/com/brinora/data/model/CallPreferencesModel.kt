package com.brinora.data.model

/**
 * The member's call preference: the options (key to label) under dontcall, the saved key in
 * optionselected, and the texts of the "Never" confirmation.
 */
class CallPreferencesModel(
    val RESPONSECODE: String = "",
    val ERRORDESC: String = "",
    val title: String = "",
    val dontcall: LinkedHashMap<Int, String>? = null,
    val optionselected: Int = 0,
    val confirmtitle: String = "",
    val confirmcontent: String = ""
)
