/*
 * Fills a list row from each PlanNoteData, setting its title and date and loading an image into
 * the cancel view. The cancel and fasf views are registered so the host can receive taps on them
 * as child clicks.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.PlanNoteData
import com.torrerix.education.databinding.EducationItemPlanningNote1Binding
import unnamed.ImageLoader2
import unnamed.StringCipher

class PlanningNote1Adapter : BaseQuickAdapter<PlanNoteData, PlanningNote1Adapter.ViewHolder>(R.layout.education_item_planning_note1) {
    init {
        // These ids must be registered here or a child-click listener set on the adapter never
        // sees taps on these views.
        addChildClickViewIds(R.id.cancel)
        addChildClickViewIds(R.id.fasf)
    }
    override fun convert(holder: ViewHolder, item: PlanNoteData) {
        val binding = holder.binding
        binding.container.text = item.title
        binding.date.text = item.date
        // The image source is a fixed decrypted string, not a field of the item, so every row
        // loads the same image.
        ImageLoader2.with(context).load(StringCipher.decrypt("")).into(binding.cancel)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemPlanningNote1Binding.bind(view)
    }
}
