package com.brinora.utils

/**
 * Failure of request reqType handed to observers: error is a message String, a string resource id
 * or a Boolean flag.
 */
class ErrorHandler(val reqType: Int, val error: Any?)
