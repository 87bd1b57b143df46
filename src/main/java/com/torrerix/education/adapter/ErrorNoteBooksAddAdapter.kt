/*
 * Binds a mixed list of items used when adding error-notebook entries. Only items of type 1 are
 * treated as ErrorNoteBooksAddContent and have their image URL loaded into itemPhoto, so other
 * types show their layout as inflated.
 */
package com.torrerix.education.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.adapter.BaseMultiItemAdapter
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksAddContent
import unnamed.ImageLoader2

class ErrorNoteBooksAddAdapter : BaseMultiItemAdapter<BaseMultiItemData>() {

    override fun convert(holder: BaseViewHolder, item: BaseMultiItemData, itemType: Int) {
        // Only the photo item type has content to fill in
        if (itemType == 1) {
            // The cast throws ClassCastException if an item reporting type 1 is not
            // ErrorNoteBooksAddContent.
            item as ErrorNoteBooksAddContent
            val itemPhoto = holder.getView<ImageView>(R.id.itemPhoto)
            ImageLoader2.with(itemPhoto).load(item.imgUri.url).into(itemPhoto)
        }
    }
}
