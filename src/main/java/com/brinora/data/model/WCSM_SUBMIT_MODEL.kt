package com.brinora.data.model

/** Reply of request 20118; SHOWPOPUP is the popup's content ({"TITLE", "CONTENT"}). */
class WCSM_SUBMIT_MODEL(val RESPONSECODE: String = "", val ERRORDESC: String = "", val SHOWPOPUP: Any? = null)
