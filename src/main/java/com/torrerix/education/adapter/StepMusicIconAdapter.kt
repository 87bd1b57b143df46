/*
 * Shows a list of image strings, one per row. convert passes each string to ImageLoader2 for the
 * row's img view. The view holder binds the item layout once, so convert reuses that binding on
 * every rebind.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemStepMusicIconBinding

import unnamed.ImageLoader2

class StepMusicIconAdapter() :
    BaseQuickAdapter<String, StepMusicIconAdapter.ViewHolder>(R.layout.education_item_step_music_icon) {

    override fun convert(holder: ViewHolder, item: String) {
        ImageLoader2.with(context).load(item).into(holder.binding.img)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        val binding = EducationItemStepMusicIconBinding.bind(view)

    }
}
