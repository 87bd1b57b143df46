/*
 * Shows each saying test item's text over a background image chosen from the item's state.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SayingItemData
import com.torrerix.education.databinding.EducationItemSayingTestBinding

import unnamed.ImageLoader2
import unnamed.StringCipher

class SayingTestAdapter() :
    BaseQuickAdapter<SayingItemData, SayingTestAdapter.SayingViewHolder>(R.layout.education_item_saying_test) {

    /**
     * The three image sources are resolved once for each adapter instance rather than on every
     * bind.
     */
    private val selectedImageUrl = StringCipher.encrypt("")
    private val unselectedImageUrl = StringCipher.encrypt("")
    private val defaultImageUrl = StringCipher.encrypt("")

    override fun convert(holder: SayingViewHolder, item: SayingItemData) {
        holder.binding.apply {
            itemTv.text = item.tv
            // State 1 picks the selected image and state 0 the unselected one; any other value
            // falls back to the default.
            when (item.state) {
                1 -> {
                    // Images are loaded with the application context rather than the context
                    // passed to convert.
                    ImageLoader2.with(context.applicationContext).load(selectedImageUrl).into(itemBg)
                }
                0 -> {
                    ImageLoader2.with(context.applicationContext).load(unselectedImageUrl).into(itemBg)
                }
                else -> {
                    ImageLoader2.with(context.applicationContext).load(defaultImageUrl).into(itemBg)
                }
            }
        }
    }

    class SayingViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSayingTestBinding.bind(view)
    }
}
