/*
 * Binds HorizontalImgStyle1Data items to a single-image row layout through BaseQuickAdapter. That
 * adapter builds the custom holder and calls convert for each row, which loads the item's url into
 * the image.
 */
package com.torrerix.component.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.HorizontalImgStyle1Data
import com.torrerix.component.databinding.ComponentItemHorizontalStyle1ImgBinding

import unnamed.ImageLoader2

class HorizontalImgStyle1Adapter: BaseQuickAdapter<HorizontalImgStyle1Data, HorizontalImgStyle1Adapter.HorizontalImgViewHolder>(R.layout.component_item_horizontal_style1_img) {

    override fun convert(holder: HorizontalImgViewHolder, item: HorizontalImgStyle1Data) {
        ImageLoader2.with(context.applicationContext)
            .load(item.url)
            .into(holder.binding.image)
    }

    /**
     * The binding is created once per holder, so each convert call reuses it instead of looking
     * views up again.
     */
    class HorizontalImgViewHolder(view: View) : BaseViewHolder(view) {
        val binding = ComponentItemHorizontalStyle1ImgBinding.bind(view)
    }
}
