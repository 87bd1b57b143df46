/*
 * Gives every RecyclerView item fixed pixel offsets on all four sides, horizontal ones left and
 * right and vertical ones top and bottom, so neighbours are separated by twice each value.
 */
package com.torrerix.traffic.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val horizontalSpace: Int,private val verticalSpace: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // 设置每个项目的左右间距为指定的距离
        outRect.left = horizontalSpace
        outRect.right = horizontalSpace
        outRect.top = verticalSpace
        outRect.bottom = verticalSpace
    }
}
