/*
 * Shows book items as a cover image and a name, and in edit mode adds an overlay and a state icon
 * for each row. The editMode setter does not rebind any rows, so after changing it the caller has
 * to trigger a refresh itself.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.databinding.EducationBoCaiBookEditItemBinding

/**
 * The constructor argument only seeds the public editMode property in init.
 */
class ReadBookEditQuickAdapter(editMode: Boolean) :
    BaseQuickAdapter<ReadBookItemData, ReadBookEditQuickAdapter.ViewHolder>(R.layout.education_bo_cai_book_edit_item) {

    var editMode: Boolean = false

    init {
        this.editMode = editMode
    }

    override fun convert(holder: ViewHolder, item: ReadBookItemData) {
        holder.binding.apply {
            GlideUtils.loadImage(context, imageView, item.img)
            textview.text = item.name
            // Outside edit mode the overlay and icon are hidden and the icon image is left
            // unchanged.
            if (editMode) {
                overlay.visibility = View.VISIBLE
                icon.visibility = View.VISIBLE
            } else {
                overlay.visibility = View.GONE
                icon.visibility = View.GONE
            }
            if (editMode) {
                // A true state shows the round_hui_btn image and a false state shows
                // round_select_yes.
                if (item.state) {
                    icon.setImageResource(R.mipmap.round_hui_btn)
                } else {
                    icon.setImageResource(R.mipmap.round_select_yes)
                }
            }

        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationBoCaiBookEditItemBinding.bind(view)
    }
}
