/*
 * Renders one editable team row per teamData, showing name, score and big as text, a color swatch,
 * and images for the change and delete buttons. Taps on the seven registered child views go to
 * whatever listener is set on the adapter, which tells them apart by view id.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemHappyPlayEditBinding
import com.torrerix.education.view.HappyPlayScoreView.teamData
import unnamed.ImageLoader2
import unnamed.StringCipher

class HappyPlayEditAdapter : BaseQuickAdapter<teamData, HappyPlayEditAdapter.ViewHolder>(R.layout.education_item_happy_play_edit) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemHappyPlayEditBinding.bind(view)
    }

    init {
        addChildClickViewIds(R.id.change, R.id.delete, R.id.score_min, R.id.score_plus, R.id.big_min, R.id.big_plus, R.id.color)
    }

    override fun convert(holder: ViewHolder, item: teamData) {
        holder.binding.run {
            name.text = item.name
            score.text = item.score.toString()
            big.text = item.big.toString()
            // Color.parseColor throws IllegalArgumentException if item.color is not a color string
            // such as "#RRGGBB".
            color.setBackgroundColor(Color.parseColor(item.color))
            ImageLoader2.with(context).load(StringCipher.decrypt("")).into(change)
            ImageLoader2.with(context).load(StringCipher.decrypt("")).into(delete)
        }
    }

}
