package com.brinora.data.model

/**
 * Common part of every server reply: the response code ("200" on success) and its description.
 */
class CommonParser {
    var RESPONSECODE: String = ""
    var ERRORDESC: String = ""
    var MESSAGE: String = ""
}
