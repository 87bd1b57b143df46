/*
 * Lists GoldGeniusTextData names, each shown with an icon chosen by whether the entry has been
 * learned.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationItemGoldGeniusTextBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class GoldGeniusTextAdapter :
    BaseQuickAdapter<GoldGeniusTextData, GoldGeniusTextAdapter.ViewHolder>
        (R.layout.education_item_gold_genius_text) {


    override fun convert(holder: ViewHolder, item: GoldGeniusTextData) {
        holder.binding.text.text = item.name
        // Both branches load a decrypted image source into the same view, so each rebind replaces
        // the image a recycled holder showed before.
        if (item.isLearned) {
            ImageLoader2.with(context)
                .load(StringCipher.decrypt(""))
                .into(holder.binding.img)
        } else {
            ImageLoader2.with(context)
                .load(StringCipher.decrypt(""))
                .into(holder.binding.img)
        }

    }

    /**
     * The layout is bound once per holder, so convert reuses the same view references.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemGoldGeniusTextBinding =
            EducationItemGoldGeniusTextBinding.bind(view)
    }


}
