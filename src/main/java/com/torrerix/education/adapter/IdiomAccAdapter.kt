/*
 * Shows one idiom per IdiomAccData, with up to three tag views (tvLike, tvUse and tvRaw) whose
 * visibility comes from useType. All three tags take the theme color held by the IdiomAccViewData
 * passed in.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import unnamed.StringCipher

class IdiomAccAdapter(
    private val viewData: IdiomAccViewData
) :
    BaseQuickAdapter<IdiomAccData, BaseViewHolder>(R.layout.education_item_idiom_acc) {

    private val selectedTypes = mutableSetOf<String>()

    @SuppressLint("")
    override fun convert(holder: BaseViewHolder, item: IdiomAccData) {
        // useType index 0 maps to tvLike, 1 to tvUse and 2 to tvRaw, so useType must hold at most
        // three entries or list[i] throws IndexOutOfBoundsException.
        val list = mutableListOf(
            holder.getView<RoundTextView>(R.id.tvLike),
            holder.getView<RoundTextView>(R.id.tvUse),
            holder.getView<RoundTextView>(R.id.tvRaw)
        )
        // Each tag is shown only when the use type at its position matches its text
        item.useType.forEachIndexed { i, type ->
            if (type.isNotEmpty()) {
                if (list[i].text == type) {
                    list[i].visibility = View.VISIBLE
                } else {
                    list[i].visibility = View.GONE
                }
            } else {
                list[i].visibility = View.GONE
            }
        }

        holder.setText(R.id.idiomTv, item.idiom)
            .setText(R.id.idiomMean, StringCipher.decrypt("") + item.mean)
        // The theme color string is parsed again for each tag on every bind, and Color.parseColor
        // throws if it is not a valid color string.
        holder.setBackgroundColor(R.id.tvLike, Color.parseColor(viewData.themeColor))
            .setBackgroundColor(R.id.tvUse, Color.parseColor(viewData.themeColor))
            .setBackgroundColor(R.id.tvRaw, Color.parseColor(viewData.themeColor))
    }

}
