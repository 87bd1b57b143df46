/*
 * Renders text tabs whose background and text colours switch between a selected and an unselected
 * pair from CommonTabStyle2Data. The selected index can be changed with a refresh or silently. The
 * selected background colour can be changed later by writing into the shared tabData object.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CommonTabStyle2Data
import com.torrerix.education.databinding.EducationItemTitleCollectTabBinding

class CommonTabStyle2Adapter(private val tabData: CommonTabStyle2Data = CommonTabStyle2Data()) :
    BaseQuickAdapter<String, CommonTabStyle2Adapter.Style2Adapter>(R.layout.education_item_title_collect_tab) {

    /**
     * Defaults to 0, so the first tab starts selected.
     */
    private var selectedPosition: Int = 0

    /**
     * Despite its name, this is the view holder, and it binds the layout once per holder.
     */
    class Style2Adapter(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTitleCollectTabBinding.bind(view)
    }

    override fun convert(holder: Style2Adapter, item: String) {
        holder.binding.apply {
            tv.text = item
            // Compares the selection to this row's layout position to choose which colour pair
            // applies.
            if (selectedPosition == holder.layoutPosition) {
                tv.setBackgroundColor(Color.parseColor(tabData.selectBackgroundColor))
                tv.setTextColor(Color.parseColor(tabData.selectTextColor))
            } else {
                tv.setBackgroundColor(Color.parseColor(tabData.unSelectBackgroundColor))
                tv.setTextColor(Color.parseColor(tabData.unSelectTextColor))
            }
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Stores the index without notifying, so rows keep their old colours until something else
     * rebinds them, such as a later notify call or scrolling.
     */
    fun setSelectedPositionSilently(position: Int) {
        selectedPosition = position
    }

    /**
     * Writes into the tabData instance itself, so any other holder of that same object sees the
     * new colour as well. Every row is then rebound.
     */
    fun updateSelectBackgroundColor(selectBackgroundColor: String){
        tabData.selectBackgroundColor =selectBackgroundColor
        notifyDataSetChanged()
    }
}
