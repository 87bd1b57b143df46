/*
 * Shows a list of idiom strings, one per row, and updateData replaces the whole list through the
 * base adapter's setList.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EduactionItemIdiomTrainsBinding

class IdiomTrainsAdapter: BaseQuickAdapter<String, IdiomTrainsAdapter.IdiomTrainsViewHolder>(R.layout.eduaction_item_idiom_trains) {

    class IdiomTrainsViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EduactionItemIdiomTrainsBinding.bind(view)
    }

    fun updateData(list: List<String>) {
        setList(list)
    }

    override fun convert(holder: IdiomTrainsAdapter.IdiomTrainsViewHolder, item: String) {
        val binding = holder.binding
        binding.idiom.text = item
        // Every bind makes the row visible again, so a reused view is shown whatever its earlier
        // visibility was.
        binding.root.visibility = View.VISIBLE
    }
}
