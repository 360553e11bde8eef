package com.brinora.data.model

/** One row of the who-can-see-me list: the field's id, its availability ("0" hides it) and its label. */
data class WCSMChild(val UNIQUEID: String, val AVAIL: String, val LABEL: String)
