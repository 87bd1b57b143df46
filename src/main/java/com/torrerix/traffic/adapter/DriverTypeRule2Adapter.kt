/*
 * Renders a rule list that mixes title rows and numbered content rows. Each row's layout is picked
 * from the item's type value, and content order badges are tinted with the theme colour from
 * viewData.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverTypRuleRvData
import com.torrerix.traffic.data.DriverTypeExamViewData

class DriverTypeRule2Adapter(
    data: List<DriverTypRuleRvData>,
    private val viewData: DriverTypeExamViewData,
) :
    BaseMultiItemQuickAdapter<DriverTypRuleRvData, BaseViewHolder>(data.toMutableList()) {
    /**
     * Type value 1 maps to the title layout and 2 to the content layout; an item reporting any
     * other type has no registered layout.
     */
    init {
        addItemType(1, R.layout.component_item_rule_title)
        addItemType(2, R.layout.traffic_item_rule_content)
    }

    override fun convert(holder: BaseViewHolder, item: DriverTypRuleRvData) {
        when (item) {
            is DriverTypRuleRvData.Title -> holder.setText(R.id.titleTextView, item.title)
            is DriverTypRuleRvData.Content -> {
                holder.setText(R.id.tvOrder, item.id)
                holder.setText(R.id.tvContent, item.content)
                // Color.parseColor throws IllegalArgumentException if themeColor is not a parsable
                // colour string, so viewData must hold a valid colour before any content row
                // binds.
                holder.setBackgroundColor(
                    R.id.tvOrder,
                    Color.parseColor(viewData.themeColor)
                )
            }
            // Nothing is bound for these item types
            is DriverTypRuleRvData.RuleTitle -> {}

            is DriverTypRuleRvData.RuleContent -> {}
        }
    }

}
