package com.brinora.utils

import com.brinora.data.model.CommunicationModel

/**
 * The signed-in member's values (filled by CommonUtilities.loadSharedPreferencesIntoConstants) and
 * values screens hand to each other.
 */
object Constants {
    var MATRIID = ""
    var COMMUNITYID = ""
    var USER_GENDER = ""
    /**
     * "1" while the profile is active, "2" while it is deactivated.
     */
    var PUBLISHSTATUS: String? = null
    var LOGIN_DOMAIN_NAME = "Brinora.com"
    /**
     * Entries of the privacy listing screen, page after page.
     */
    var communicationList = ArrayList<CommunicationModel>()
    var lastVisiItmPosListOrGrid = 0
    /**
     * Read by the who-can-see-me pickers: the countries and state of the list to offer, the
     * community and the labels of the caste and denomination rows.
     */
    var serverCountryLiving = ""
    var serverState = ""
    var regCommunityKey = ""
    var castLabel = ""
    var denominationLabel = ""
}
