/*
 * Binds each SpringCloudListData row to its item layout: title, image, count, a position-based
 * label and a background colour on the start view. All rows read the colour from one shared field.
 * setBackgroundColor replaces that field and calls notifyDataSetChanged, so every row is bound
 * again with the new colour.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SpringCloudListData
import com.torrerix.education.databinding.EducationItemSpringCloudExercisesBinding

import unnamed.ImageLoader2
import unnamed.StringCipher

class SpringCloudExerciseAdapter :
    BaseQuickAdapter<SpringCloudListData, SpringCloudExerciseAdapter.SpringCloudViewHolder>(R.layout.education_item_spring_cloud_exercises) {

    private var backgroundColor =
        Color.parseColor(StringCipher.decode(""))

    override fun convert(holder: SpringCloudViewHolder, item: SpringCloudListData) {
        val binding = holder.binding
        binding.title.text = item.title
        ImageLoader2.with(context.applicationContext).load(item.img)
            .into(binding.iv)
        binding.count.text = item.size
        // The label is built from holder.layoutPosition + 1, so the first row shows 1 and the
        // third shows 3, with decoded text on each side.
        binding.imgTitle.text = StringCipher.decode("") + (holder.layoutPosition + 1) + StringCipher.decode("")
        binding.start.setBackgroundColor(backgroundColor)
    }

    fun setBackgroundColor(color: Int) {
        this.backgroundColor = color
        notifyDataSetChanged()
    }

    class SpringCloudViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSpringCloudExercisesBinding.bind(view)
    }
}
