/*
 * Fills a row from NextData: up to three earlier entries, one later entry and an optional image.
 * Each entry slot is a nested binding with an angel image and a text view. convert resets every
 * slot's head image and makes the three pre slots visible before hiding the unused ones, because
 * rows are recycled and a slot hidden for one item would stay hidden for the next.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.NextData
import com.torrerix.education.databinding.EducaitonItemStepMusciNextBinding
import com.torrerix.education.databinding.EducationItemStepMusciNext2Binding

import unnamed.ImageLoader2
import unnamed.StringCipher

class StepMusicKnowledgeNextAdapter() :
    BaseQuickAdapter<NextData, StepMusicKnowledgeNextAdapter.ViewHolder>(R.layout.educaiton_item_step_musci_next) {

    override fun convert(holder: ViewHolder, item: NextData) {
        val b = holder.binding

        // Keeps the three pre slots in order, so index i of item.preList fills slot i.
        val preList = mutableListOf<EducationItemStepMusciNext2Binding>(b.pre1, b.pre2, b.pre3)

        //设置默认头
        ImageLoader2.with(context).load(StringCipher.decode(""))
            .into(b.pre1.angel)

        ImageLoader2.with(context).load(StringCipher.decode(""))
            .into(b.pre2.angel)

        ImageLoader2.with(context).load(StringCipher.decode(""))
            .into(b.pre3.angel)

        ImageLoader2.with(context).load(StringCipher.decode(""))
            .into(b.after.angel)

        // Only the first element of afterList is shown, and an empty list hides the whole after
        // slot.
        if (item.afterList.size == 0) {
            b.after.root.visibility = View.GONE
        } else {
            b.after.text.text = item.afterList[0]
            b.after.root.visibility = View.VISIBLE
        }

        // recycled views may have been hidden by an earlier item
        preList.forEach { it.root.visibility = View.VISIBLE }

        // With 2 entries, slots 0 and 1 get text and slot 2 is hidden. Any size other than 1, 2 or
        // 3 matches no branch and leaves the slots as they were reset above.
        when (item.preList.size) {
            3 -> {
                preList[0].text.text = item.preList[0]
                preList[1].text.text = item.preList[1]
                preList[2].text.text = item.preList[2]
            }
            2 -> {
                preList[0].text.text = item.preList[0]
                preList[1].text.text = item.preList[1]
                preList[2].root.visibility = View.GONE
            }
            1 -> {
                preList[0].text.text = item.preList[0]
                preList[1].root.visibility = View.GONE
                preList[2].root.visibility = View.GONE
            }
        }

        // isBlank treats an empty or whitespace-only image as absent, so img is hidden instead of
        // loaded.
        if (!item.image.isBlank()) {
            b.img.visibility = View.VISIBLE
            ImageLoader2.with(context).load(item.image)
                .into(b.img)
        } else {
            b.img.visibility = View.GONE
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducaitonItemStepMusciNextBinding.bind(view)
    }

}
