package com.brinora.data.model

/**
 * One group of the who-can-see-me list. type: 0 the status radio (model holds its VALUE), 1 a
 * preference section, 2 the fields group, 3 the "More Preferences" toggle.
 */
data class WCSMHeader(
    var title: String,
    val type: Int,
    val childList: ArrayList<WCSMChild>,
    val model: WCSMDataModel.WCSMStatus = WCSMDataModel.WCSMStatus()
)
