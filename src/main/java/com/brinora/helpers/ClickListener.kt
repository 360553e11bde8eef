package com.brinora.helpers

import android.view.View

/**
 * Click on a list row's view, with the row's position in its list.
 */
interface ClickListener {
    fun event(position: Any, view: View)
}
