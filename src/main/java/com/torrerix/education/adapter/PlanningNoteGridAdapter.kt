/*
 * Fills a grid of note books. The cell at layout position 0 gets a fixed image and label with its
 * count hidden. Every other cell shows the shared book image from viewData, the book's name plus a
 * suffix, and its number of notes.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.PlanNoteBookData
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationItemPlanNoteGridBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class PlanningNoteGridAdapter(val viewData: PlanningNoteViewData) : BaseQuickAdapter<PlanNoteBookData, PlanningNoteGridAdapter.ViewHolder>(R.layout.education_item_plan_note_grid) {
    init {
        addChildClickViewIds(R.id.note_name)
    }
    override fun convert(holder: ViewHolder, item: PlanNoteBookData) {
        val binding = holder.binding
        // The branch goes by layoutPosition rather than by the item, so whatever item sits first
        // never has its own name or notes shown. INVISIBLE keeps the count's space in the cell.
        if(holder.layoutPosition == 0){
            ImageLoader2.with(context).load(StringCipher.decrypt("")).into(binding.image)
            binding.noteNameText.text = StringCipher.decrypt("")
            binding.noteSizeText.visibility = View.INVISIBLE
        }else{
            ImageLoader2.with(context).load(viewData.bookImgUrl).into(binding.image)
            binding.noteNameText.text = item.name+StringCipher.decrypt("")
            // A book holding three notes shows "3".
            binding.noteSizeText.text = item.noteList.size.toString()+""
            // Visibility is set again here because a recycled holder may last have been bound at
            // position 0, where it was made INVISIBLE.
            binding.noteSizeText.visibility = View.VISIBLE
        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemPlanNoteGridBinding.bind(view)
    }
}
