package com.brinora.data.model

/** A member in Constants.communicationList, as a row of the privacy listing shows it. */
class CommunicationModel(val MATRIID: String = "", val NAME: String = "", val THUMBMEDIUM: String = "")
