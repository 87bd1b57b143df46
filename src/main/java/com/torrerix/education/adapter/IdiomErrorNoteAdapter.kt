/*
 * Shows one mistake record per MistakesData: its time formatted by AppConfig2.formatDate, its
 * titleType followed by text from StringCipher.decrypt, and the question.
 */
package com.torrerix.education.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.MistakesData
import unnamed.AppConfig2
import unnamed.StringCipher

class IdiomErrorNoteAdapter : BaseQuickAdapter<MistakesData, BaseViewHolder>(R.layout.education_item_idiom_error_note) {

    override fun convert(holder: BaseViewHolder, item: MistakesData) {
        holder.setText(R.id.tvDate, AppConfig2.formatDate(item.time))
        holder.setText(R.id.tvRecordWay, item.titleType + StringCipher.decrypt(""))
        // The question is set through getView and a direct text assignment instead of setText,
        // which has the same effect on a TextView.
        holder.getView<TextView>(R.id.ivError).text = item.question
    }

}
