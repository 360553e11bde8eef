package com.brinora.utils

/**
 * Asks the observing screen to show (with message) or hide its progress dialog.
 */
class DialogHandler(val show: Boolean, val message: String)
