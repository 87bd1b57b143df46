/*
 * Binds each ConsultData item into a consult row through a view binding that the holder creates
 * once. Each row gets a title, a statement line and an optional image loaded with ImageLoader2.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ConsultData
import com.torrerix.education.databinding.EducationItemConsultBinding
import unnamed.ImageLoader2

class ConsultAdapter : BaseQuickAdapter<ConsultData, ConsultAdapter.ConsultViewHolder>(R.layout.education_item_consult_style) {

    override fun convert(holder: ConsultViewHolder, item: ConsultData) {
        val binding = holder.binding
        with(binding) {
            title.setText(item.title)
            // A null or blank time clears the statement, so a recycled row keeps no stale text.
            // Otherwise classify and time are joined by one space, so "A" and "B" give "A B".
            if (!item.time.isNullOrBlank()) {
                statement.setText(item.classify + " " + item.time)
            } else {
                statement.setText("")
            }

            if (!item.img.isNullOrBlank()) {
                ImageLoader2.with(context.applicationContext)
                    .load(item.img).into(iv)
                iv.visibility = View.VISIBLE
            } else {
                iv.visibility = View.GONE
            }
        }
    }

    /**
     * Binding once per holder means convert never looks views up again.
     */
    class ConsultViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemConsultBinding.bind(view)
    }

}
