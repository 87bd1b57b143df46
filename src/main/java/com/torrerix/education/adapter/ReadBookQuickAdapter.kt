/*
 * Binds reader book rows: the name goes into the title view, the content text into the date view,
 * and the image is loaded into the icon. Recycled rows are cleared so that an old image is not
 * left showing.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.databinding.EducationBoCaiBookReaderItemBinding

import unnamed.ImageLoader2

class ReadBookQuickAdapter : BaseQuickAdapter<ReadBookItemData, ReadBookQuickAdapter.ViewHolder>(R.layout.education_bo_cai_book_reader_item) {

    override fun convert(holder: ViewHolder, item: ReadBookItemData) {
        holder.binding.apply {
            title.text = item.name
            date.text = item.content
            ImageLoader2.with(context).load(item.img).into(icon)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Emptying the icon while the holder is recycled stops the previous row's image from
        // showing until the next load fills it.
        holder.binding.icon.setImageResource(0) // 清除之前的图片
    }
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationBoCaiBookReaderItemBinding.bind(view)
    }
}
