package com.brinora.data.model

/** Reply of request 20116: the member's who-can-see-me status and fields, section by section. */
class WCSMDataModel(
    val RESPONSECODE: String = "",
    val ERRORDESC: String = "",
    val WHOCANSEEME: WhoCanSeeMeData = WhoCanSeeMeData()
) {
    /** Each section maps a field name to UNIQUEID, AVAIL, LABEL and VALUE (option key to name). */
    class WhoCanSeeMeData(
        val WCSMSTATUS: WCSMStatus = WCSMStatus(),
        val FIELDS: LinkedHashMap<String, LinkedHashMap<String, Any>> = LinkedHashMap(),
        val BASICPREFERENCE: LinkedHashMap<String, LinkedHashMap<String, Any>> = LinkedHashMap(),
        val RELIGIOUSPREFERENCE: LinkedHashMap<String, LinkedHashMap<String, Any>> = LinkedHashMap(),
        val PROFESSIONALPREFERENCE: LinkedHashMap<String, LinkedHashMap<String, Any>> = LinkedHashMap(),
        val LOCATIONPREFERENCE: LinkedHashMap<String, LinkedHashMap<String, Any>> = LinkedHashMap(),
        val HABITSPREFERENCE: LinkedHashMap<String, LinkedHashMap<String, Any>> = LinkedHashMap()
    )

    /** The status radio: VALUE "1" lets every member see the profile, "2" only those matching the fields. */
    class WCSMStatus(var LABEL: String = "", var VALUE: String = "")
}
