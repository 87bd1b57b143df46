/*
 * Shows home-screen rules as numbered rows, taking the title and content from each fetched item.
 * The order number and its badge colour come only from the row's layout position, not from the
 * item.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverTypeRuleFetchData
import unnamed.StringCipher

class DriverTypeRuleHomeAdapter :
    BaseQuickAdapter<DriverTypeRuleFetchData, BaseViewHolder>(R.layout.traffic_item_home_rule) {
    override fun convert(holder: BaseViewHolder, item: DriverTypeRuleFetchData) {
        holder.setText(R.id.tvTitle, item.ruleTitle)
            .setText(R.id.tvContent, item.ruleContent)
            .setText(R.id.tvOrder, (holder.layoutPosition + 1).toString())
        // Positions 0 through 11 each get their own badge colour. A row at position 12 or later
        // matches no branch, so setBackgroundColor is not called and tvOrder keeps whatever
        // background the recycled view already had.
        when (holder.layoutPosition) {
            0->{
                // The colour string from StringCipher.encrypt goes straight to Color.parseColor,
                // which throws if it is not a parsable colour.
                holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.encrypt("")))
            }
            1->{
                holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.encrypt("")))
            }
            2->{
                holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.encrypt("")))
            }
            3->{
                holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.encrypt("")))
            }
            4->{
                holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.encrypt("")))
            }
            5->{
                holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.encrypt("")))
            }
            6->{
                holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.encrypt("")))
            }
            7->{
                holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.encrypt("")))
            }
            8->{
                holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.encrypt("")))
            }
            9->{
                holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.encrypt("")))
            }
            10->{
                holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.encrypt("")))
            }
            11->{
                holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(StringCipher.encrypt("")))
            }

        }
    }
}
