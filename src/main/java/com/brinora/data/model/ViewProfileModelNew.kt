package com.brinora.data.model

/**
 * The member's profile as the view profile request returns it. Each section maps a field key to a
 * map holding the title under "1" and the description under "2".
 */
class ViewProfileModelNew(
    val RESPONSECODE: String = "",
    val ERRORDESC: String = "",
    val MEMBERPHOTOINFO: PhotoInfo = PhotoInfo(),
    val MEMBERINFO: MemberInfo = MemberInfo(),
    val MEMBERFAMILYINFO: LinkedHashMap<String, Any> = LinkedHashMap()
) {
    class PhotoInfo(val TOTALCOUNT: String = "0")

    class MemberInfo(
        val BASICINFORMATION: LinkedHashMap<String, Any> = LinkedHashMap(),
        val BASICDETAILS: LinkedHashMap<String, Any> = LinkedHashMap(),
        val PROFESSIONALINFO: LinkedHashMap<String, Any> = LinkedHashMap(),
        val RESIDENCE: LinkedHashMap<String, Any> = LinkedHashMap(),
        val RELIGIOUSINFO: LinkedHashMap<String, Any> = LinkedHashMap(),
        val HABITS: LinkedHashMap<String, Any> = LinkedHashMap()
    )
}
