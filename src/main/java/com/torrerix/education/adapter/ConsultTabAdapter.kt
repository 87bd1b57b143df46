/*
 * Shows a row of string tabs with one selected position. convert compares each holder's layout
 * position with selectedPosition, gives the match its own text color and shows the select
 * indicator only there. Both setters store the new value and call notifyDataSetChanged, so every
 * visible tab rebinds with the new selection or indicator color.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemConsultTabBinding
import unnamed.StringCipher

class ConsultTabAdapter : BaseQuickAdapter<String, ConsultTabAdapter.ConsultViewHolder>(R.layout.education_item_consult_tab) {

    /**
     * Starts at 0, so the first tab is selected until setSelectedPosition is called.
     */
    private var selectedPosition: Int = 0

    private var backgroundColor : Int = Color.parseColor(StringCipher.decrypt(""))

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ConsultViewHolder, item: String) {
        val binding = holder.binding
        with(binding) {

            select.setBackgroundColor(backgroundColor)

            if (holder.layoutPosition == selectedPosition) {
                text.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                select.visibility=View.VISIBLE
            } else {
                text.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                // INVISIBLE keeps the indicator's layout space, unlike GONE.
                select.visibility=View.INVISIBLE
            }
            text.setText(item)
        }
    }

    fun setBackgroundColor(color :Int){
        backgroundColor = color
        notifyDataSetChanged()
    }


    class ConsultViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemConsultTabBinding.bind(view)
    }

}
