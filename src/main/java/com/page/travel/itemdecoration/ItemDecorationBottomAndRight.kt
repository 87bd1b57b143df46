package com.page.travel.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A gap under every cell of a [spanCount]-column grid, and right of every cell but the last column's. */
class ItemDecorationBottomAndRight(private val bottom: Int, private val right: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = bottom
        outRect.right = if (parent.getChildAdapterPosition(view) % spanCount == spanCount - 1) 0 else right
    }
}
