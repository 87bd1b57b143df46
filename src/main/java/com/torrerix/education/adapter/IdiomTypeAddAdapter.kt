/*
 * Binds idiom note type titles in a multi-type list. The selected type is highlighted with the
 * theme colour, and select mode shows a mask and a delete-selection marker. convert binds only
 * item type 0, and setSelectMode just stores the flag for later binds.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.adapter.BaseMultiItemAdapter
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomNoteViewData
import unnamed.StringCipher

class IdiomTypeAddAdapter(private val viewData: IdiomNoteViewData) : BaseMultiItemAdapter<BaseMultiItemData>(){

    private var selectMode: Boolean = false

    fun setSelectMode(isVis: Boolean) {
        selectMode = isVis
    }

    override fun convert(holder: BaseViewHolder, item: BaseMultiItemData, itemType: Int) {
        when (itemType) {
            0 -> {
                // Type 0 must carry an IdiomNoteTypeTitle, and any other data class here throws
                // ClassCastException.
                val idiomTv = item as IdiomNoteTypeTitle
                holder.setText(R.id.idiomTypeTv, idiomTv.title)

                if (idiomTv.isSelect) {
                    // parseColor throws IllegalArgumentException if themeColor is not a valid
                    // colour string.
                    holder.setBackgroundColor(R.id.typeRoot, Color.parseColor(viewData.themeColor))
                    holder.setTextColor(R.id.idiomTypeTv, Color.WHITE)
                } else {
                    holder.setBackgroundColor(R.id.typeRoot, Color.WHITE)
                    holder.setTextColor(
                        R.id.idiomTypeTv,
                        Color.parseColor(StringCipher.decode(""))
                    )
                }

                if (selectMode) {

                    if (holder.layoutPosition==0){
                        // Returning here skips the mask and marker visibility and the marker image
                        // for the first row, so in select mode that row keeps whatever those views
                        // last showed.
                        return
                    }

                    holder.setVisible(R.id.ivMask, true)
                    holder.setVisible(R.id.ivSelect, true)
                } else {
                    holder.setVisible(R.id.ivMask, false)
                    holder.setVisible(R.id.ivSelect, false)
                }

                // isSelectDelete is separate from isSelect: isSelect drives the highlight above,
                // while this flag picks the marker image.
                if (idiomTv.isSelectDelete) {
                    holder.setBackgroundResource(
                        R.id.ivSelect,
                        R.mipmap.ic_driver_class_exam_selected_true
                    )
                } else {
                    GlideUtils.loadImage(StringCipher.decode(""), holder.getView(R.id.ivSelect))
                }
            }
        }
    }
}
