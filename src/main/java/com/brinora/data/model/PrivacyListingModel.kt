package com.brinora.data.model

/** One page of the members who may see the signed-in member's photo, phone or horoscope. */
class PrivacyListingModel(
    val RESPONSECODE: String = "",
    val ERRORDESC: String = "",
    val PROFILES: ArrayList<CommunicationModel> = ArrayList()
)
