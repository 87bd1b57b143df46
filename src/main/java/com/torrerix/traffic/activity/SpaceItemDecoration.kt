/*
 * Gives every RecyclerView item the same padding: horizontalSpace on the left and right,
 * verticalSpace on the top and bottom. Neighbouring items therefore end up twice each value apart.
 */
package com.torrerix.traffic.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val horizontalSpace:Int,private val verticalSpace:Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.right = horizontalSpace
        outRect.left = horizontalSpace
        outRect.bottom = verticalSpace
        outRect.top = verticalSpace
    }
}
