package com.brinora.helpers

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * Scroller for the quick tour pager: every page change runs with the given interpolator over a
 * fixed duration.
 */
class QuickTourFixedScroll(context: Context, interpolator: Interpolator?) : Scroller(context, interpolator) {
    private val fixedDuration = 600

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, fixedDuration)
    }
}
