/*
 * Binds GoldGeniusMathActivity.Item numbers into cells that all share the theme color from
 * viewData; only items whose state is 1 show their number.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.activity.GoldGeniusMathActivity
import com.torrerix.education.databinding.EducationItemGoldGeniusMathBinding

class GoldGeniusMathAdapter(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<GoldGeniusMathActivity.Item, GoldGeniusMathAdapter.ViewHolder>
        (R.layout.education_item_gold_genius_math) {

    override fun convert(holder: ViewHolder, item: GoldGeniusMathActivity.Item) {
        holder.binding.goldGeniusMathNum.text = "${item.number}"
        // The theme color string is parsed on every bind, and Color.parseColor throws
        // IllegalArgumentException if it is not a valid color.
        holder.binding.container.setBackgroundColor(Color.parseColor(viewData.themeColor))
        if (item.state == 1) {
            holder.binding.goldGeniusMathNum.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the cell's size, so hidden numbers do not shift the
            // grid.
            holder.binding.goldGeniusMathNum.visibility = View.INVISIBLE
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemGoldGeniusMathBinding =
            EducationItemGoldGeniusMathBinding.bind(view)
    }
}
