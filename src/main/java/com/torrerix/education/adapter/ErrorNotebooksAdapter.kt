/*
 * Fills each error-notebook row from ErrorNoteBooksData: a formatted record date, a remark, a
 * label for how the record was made, and one image thumbnail. Both the remark and the image set
 * their visibility in each branch. Rows are recycled, so a view hidden for one item would
 * otherwise stay hidden when the row is reused for another.
 */
package com.torrerix.education.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.view.RoundImageView
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import unnamed.AppConfig2
import unnamed.ImageLoader2

class ErrorNotebooksAdapter : BaseQuickAdapter<ErrorNoteBooksData, BaseViewHolder>(R.layout.education_item_error_notebooks) {
    override fun convert(holder: BaseViewHolder, item: ErrorNoteBooksData) {

        holder.setText(R.id.tvDate, AppConfig2.formatDate(item.recordDate))

        // An empty remark hides tvRemark and leaves the text it held before.
        if (item.recordRemark.isNotEmpty()) {
            holder.getView<TextView>(R.id.tvRemark).visibility = View.VISIBLE
            holder.setText(R.id.tvRemark, item.recordRemark)
        } else {
            holder.getView<TextView>(R.id.tvRemark).visibility = View.GONE
        }

        // Each branch writes the type of the constant it matched, so for these three values the
        // label equals item.recordWay.type.
        when (item.recordWay) {
            ErrorNoteBooksEnum.NATIVE_LOAD -> {
                holder.setText(R.id.tvRecordWay, ErrorNoteBooksEnum.NATIVE_LOAD.type)
            }
            ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD -> {
                holder.setText(R.id.tvRecordWay, ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD.type)
            }
            ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD -> {
                holder.setText(R.id.tvRecordWay, ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD.type)
            }
        }

        val ivError = holder.getView<RoundImageView>(R.id.ivError)

        // Only urls[0] is loaded as the thumbnail; an empty list hides ivError and loads nothing.
        if (item.urls.size>0){

            ImageLoader2.with(ivError).load(item.urls[0].url)
                .into(ivError)
            ivError.visibility = View.VISIBLE
        }else{
            ivError.visibility = View.GONE
        }

    }
}
