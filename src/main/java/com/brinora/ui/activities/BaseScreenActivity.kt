package com.brinora.ui.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens that set up their own toolbar.
 */
open class BaseScreenActivity : AppCompatActivity()
