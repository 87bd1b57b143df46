/*
 * Binds each sheet-music entry to a row with an icon and the entry's name, through
 * BaseQuickAdapter's convert for each item. The icon comes from displayMode, which is fixed at
 * construction: mode 1 loads one image, and any other value loads the other.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationItemStepMusicSheetBinding

import unnamed.ImageLoader2
import unnamed.StringCipher

/**
 *  乐谱详情
 */
class StepMusicSheetAdapter(val displayMode: Int) :
    BaseQuickAdapter<StepMusicSheetData, StepMusicSheetAdapter.ViewHolder>(R.layout.education_item_step_music_sheet) {

    override fun convert(holder: ViewHolder, item: StepMusicSheetData) {
        if (displayMode==1){
            ImageLoader2.with( context).load(StringCipher.decode("")).into(holder.binding.icon)
        }else{
            ImageLoader2.with( context).load(StringCipher.decode("")).into(holder.binding.icon)
        }
        holder.binding.text.text=item.name
    }

    class ViewHolder(view:View): BaseViewHolder(view){
        /**
         * The binding is made once per holder, so each convert call reuses the looked-up views.
         */
        val binding=EducationItemStepMusicSheetBinding.bind(view)
    }
}
