/*
 * Adds a bottom gap of space pixels under each row of the decorated list, including the last row.
 */
package com.brinora.helpers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space (in pixels) below every row.
 */
class RecyclerItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // RecyclerView resets outRect before this call, so left, top and right stay 0.
        outRect.bottom = space
    }
}
