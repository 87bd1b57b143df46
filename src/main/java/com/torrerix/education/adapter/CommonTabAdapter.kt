/*
 * Draws a horizontal row of text tabs, where one selected position gets the colour, text size,
 * optional bold and visible indicator from CommonTabData. Every other tab gets the unselected
 * style with its indicator hidden. Changing the selection or the indicator colour rebinds all
 * tabs.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CommonTabData
import com.torrerix.education.databinding.EducationItemConsultTabBinding
import unnamed.StringCipher

class CommonTabAdapter(private val tabData: CommonTabData = CommonTabData()) :
    BaseQuickAdapter<String, CommonTabAdapter.TabViewHolder>(R.layout.education_item_consult_tab2) {

    /**
     * Starts at 0, so the first tab is highlighted before any call.
     */
    private var selectedPosition: Int = 0
    /**
     * Parsed once at construction and used until setIndicatorColor replaces it.
     */
    private var indicatorColor: Int = Color.parseColor(StringCipher.encrypt(""))

    /**
     * Refreshes every row, since both the old and new tab change style.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    class TabViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultTabBinding.bind(view)
    }

    override fun convert(holder: TabViewHolder, item: String) {
        holder.binding.apply {
            text.text = item
            if (selectedPosition == holder.layoutPosition) {
                text.setTextColor(Color.parseColor(tabData.selectColor))
                text.textSize = tabData.selectTextSize
                // Bold is only switched on here; the unselected branch always clears it, so a
                // recycled holder does not stay bold.
                if (tabData.isBold) text.paint.isFakeBoldText = true
                select.setBackgroundColor(indicatorColor)
                select.visibility = View.VISIBLE
            } else {
                text.setTextColor(Color.parseColor(tabData.unSelectColor))
                text.textSize = tabData.unSelectTextSize
                text.paint.isFakeBoldText = false
                select.visibility = View.GONE
            }
        }
    }

    /**
     * Takes an already-resolved colour int, unlike the string colours in tabData, and rebinds so
     * the current indicator shows it.
     */
    fun setIndicatorColor(indicatorColor: Int) {
        this.indicatorColor = indicatorColor
        notifyDataSetChanged()
    }
}
