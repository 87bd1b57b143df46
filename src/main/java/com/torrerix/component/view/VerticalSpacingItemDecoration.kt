package com.torrerix.component.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/** A gap (dp) between the rows of a vertical list, and above the first and below the last when includeEdge is set. */
class VerticalSpacingItemDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val gap = (spacing * view.resources.displayMetrics.density).toInt()
        if (position > 0 || includeEdge) outRect.top = gap
        if (includeEdge && position == state.itemCount - 1) outRect.bottom = gap
    }
}
