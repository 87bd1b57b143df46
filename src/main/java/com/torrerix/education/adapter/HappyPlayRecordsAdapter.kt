/*
 * Lists one record row per countData, showing its name in container and its date in time.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemHappyPlayRecordsBinding
import com.torrerix.education.view.HappyPlayScoreView.countData
import unnamed.ImageLoader2
import unnamed.StringCipher

class HappyPlayRecordsAdapter : BaseQuickAdapter<countData, HappyPlayRecordsAdapter.ViewHolder>(R.layout.education_item_happy_play_records) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemHappyPlayRecordsBinding.bind(view)
    }

    init {
        // Only this image forwards taps to the adapter's child click listener; the rest of the row
        // does not.
        addChildClickViewIds(R.id.happy_play_img3)
    }

    override fun convert(holder: ViewHolder, item: countData) {
        holder.binding.run {
            // None of the three image sources uses item, so the images load the same way on every
            // row and only the two text fields differ.
            ImageLoader2.with(context).load(StringCipher.decrypt("")).into(img1)
            ImageLoader2.with(context).load(StringCipher.decrypt("")).into(img2)
            ImageLoader2.with(context).load(StringCipher.decrypt("")).into(happyPlayImg3)
            container.text = item.name
            time.text = item.date
        }
    }
}
