/*
 * Lists red-bag package entries, each row showing an icon loaded from the item's iconImg and its
 * title text. BaseQuickAdapter inflates the layout and calls convert for each item, and the holder
 * builds the view binding once so that rebinding a recycled row reuses it.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.databinding.EducationItemJixiangRed1Binding

import unnamed.ImageLoader2

class JiXiangRedBagPackageAdapter1 : BaseQuickAdapter<JiXiangRedBagPackageData, JiXiangRedBagPackageAdapter1.ViewHolder>(R.layout.education_item_jixiang_red1) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJixiangRed1Binding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: JiXiangRedBagPackageData) {
        val binding = holder.binding
        ImageLoader2.with(context).load(item.iconImg).into(binding.img)
        binding.title.text = item.title
    }

}
