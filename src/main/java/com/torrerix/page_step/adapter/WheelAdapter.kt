/*
 * Shows a list of image strings: BaseQuickAdapter inflates the wheel item layout, each holder
 * binds that view to its view binding once, and convert loads each string into the item image
 * through ImageLoader2 using the application context.
 */
package com.torrerix.page_step.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.page_step.R
import com.torrerix.page_step.databinding.CommonSdkStepItemWheelBinding
import unnamed.ImageLoader2

class WheelAdapter: BaseQuickAdapter<String, WheelAdapter.WheelViewHolder>(R.layout.common_sdk_step_item_wheel) {

    override fun convert(holder: WheelViewHolder, item: String) {
        ImageLoader2.with(context.applicationContext).load(item)
            .into(holder.binding.itemWheel)
    }

    class WheelViewHolder(view: View): BaseViewHolder(view) {
        val binding = CommonSdkStepItemWheelBinding.bind(view)
    }
}
