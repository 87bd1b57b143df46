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

    private var selectedPosition: Int = 0
    private var indicatorColor: Int = Color.parseColor(StringCipher.encrypt(""))

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    class TabViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultTabBinding.bind(view)
    }

    override fun convert(holder: TabViewHolder, item: String) {
        holder.binding.apply {
            tabText.text = item
            if (selectedPosition == holder.layoutPosition) {
                tabText.setTextColor(Color.parseColor(tabData.selectColor))
                tabText.textSize = tabData.selectTextSize
                if (tabData.isBold) tabText.paint.isFakeBoldText = true
                indicator.setBackgroundColor(indicatorColor)
                indicator.visibility = View.VISIBLE
            } else {
                tabText.setTextColor(Color.parseColor(tabData.unSelectColor))
                tabText.textSize = tabData.unSelectTextSize
                tabText.paint.isFakeBoldText = false
                indicator.visibility = View.GONE
            }
        }
    }

    fun setIndicatorColor(indicatorColor: Int) {
        this.indicatorColor = indicatorColor
        notifyDataSetChanged()
    }
}
