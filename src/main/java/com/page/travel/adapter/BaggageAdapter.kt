/*
 * Maps each item string to a luggage title: the string is parsed as an int id, looked up in
 * LuggageStore's id list, and the title at the same index is shown.
 */
package com.page.travel.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.page.travel.data.TravelTemplate
import com.torrerix.page_travel.R
import unnamed.LuggageStore

/** The luggage lists, by id; each shows the title stored beside its id. */
class BaggageAdapter(private val host: View) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_baggage) {
    private var template: TravelTemplate? = null

    fun setTemplate(template: TravelTemplate) {
        this.template = template
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val ids = LuggageStore.getIdList(host.context)
        val titles = LuggageStore.getTitleList(host.context)
        // A non-number or an unknown id gives index -1, getOrNull then returns null, and the raw
        // item text is shown instead.
        val index = ids.indexOf(item.toIntOrNull())
        holder.setText(R.id.tvBaggageName, titles.getOrNull(index) ?: item)
    }
}
