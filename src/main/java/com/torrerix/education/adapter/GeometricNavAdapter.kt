/*
 * Renders navigation rows tinted with a fixed theme color, one for each
 * GeometricShapeView.ShapeType, and marks the row matching the current shapeType. Setting
 * shapeType redraws every row. convert finds the row's index in data by title and uses that index
 * as the ordinal of its ShapeType, so data must follow the enum's order.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.GeometricNavData
import com.torrerix.education.view.GeometricShapeView
import unnamed.StringCipher

class GeometricNavAdapter(private val themeColor: Int) : BaseQuickAdapter<GeometricNavData, BaseViewHolder>
    (R.layout.education_item_geometric_nav) {

    var shapeType: GeometricShapeView.ShapeType = GeometricShapeView.ShapeType.CIRCLE
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Every row's selected state depends on this value, so all rows are rebound.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: GeometricNavData) {
        val icon: ImageView = holder.getView(R.id.icon)
        val title: TextView = holder.getView(R.id.title)
        icon.setColorFilter(themeColor)
        title.setTextColor(themeColor)

        // The scan is linear and matches by title, so items with duplicate titles all get the
        // first match's index.
        var index = -1
        for ((i: Int, v: GeometricNavData) in data.withIndex()) {
            if (v.title == item.title) {
                index = i
                break
            }
        }
        item.apply {
            GlideUtils.loadImage(holder.itemView.context, icon, this.icon)
            holder.setText(R.id.title, this.title)

            // For example, index 2 maps to the third ShapeType constant; if that equals shapeType,
            // the row is drawn as selected.
            val type = GeometricShapeView.ShapeType.values()[index]

            val box = holder.getView<LinearLayout>(R.id.box)
            // The first row uses drawable backgrounds, while other rows use plain colors, with
            // transparent meaning unselected.
            if (index == 0 && shapeType == type) {
                box.setBackgroundResource(R.drawable.shape_geometric_nav_item_first_selected)
            } else if (index == 0 && shapeType != type) {
                box.setBackgroundResource(R.drawable.shape_geometric_nav_item_first_unselected)
            } else if (index != 0 && shapeType == type) {
                box.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            } else {
                box.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
