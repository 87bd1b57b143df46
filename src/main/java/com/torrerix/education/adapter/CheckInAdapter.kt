/*
 * Binds check-in diary entries to rows of a BaseQuickAdapter, showing each entry's text in an
 * editable field and its finished state in a themed check box. Edits flow back into the entry
 * through a TextWatcher. The watcher is stored in the field's tag, so the next bind of a recycled
 * row can detach it first. Taps on the container, check box and cancel image are reported through
 * the adapter's child click listener.
 */
package com.torrerix.education.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CheckInDiary
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationItemCheckinBinding

import unnamed.ImageLoader2
import unnamed.StringCipher

class CheckInAdapter(val viewData: CheckInDiaryViewData) :
    BaseQuickAdapter<CheckInDiary, CheckInAdapter.ViewHolder>(R.layout.education_item_checkin) {

    init {
        addChildClickViewIds(R.id.container, R.id.checkBox, R.id.cancel)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemCheckinBinding = EducationItemCheckinBinding.bind(view)
    }

    public override fun convert(holder: ViewHolder, item: CheckInDiary) {
        val binding = holder.binding
        binding.edit.setText(item.content)
        binding.checkBox.isChecked = item.isFinish
        (binding.edit.tag as? TextWatcher)?.let {
            binding.edit.removeTextChangedListener(it)
        }
        if (item.isFinish) {
            binding.container.setBackgroundColor(
                Color.parseColor(viewData.docColor)
            )
        } else {
            binding.container.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        }
        val textChangedListener: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A row that is being removed has no adapter position, so the edit is dropped.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                    return
                }

                // An earlier watcher that is still attached to a recycled row sees a different
                // item at this position, so it cannot write the new row's text into its old entry.
                if (getItem(holder.adapterPosition) == item) {
                    item.content = s?.toString() ?: ""
                }
            }
        }
        binding.edit.addTextChangedListener(textChangedListener)
        // The tag is the only handle to this watcher, and convert reads it back on the next bind
        // to detach it.
        binding.edit.tag = textChangedListener
        ImageLoader2.with(context).load(StringCipher.decrypt("")).into(binding.cancel)

        // The checked state tints the box in the theme colour and the unchecked state in a second
        // colour. The negative state_checked entry matches when checked is off.
        val list = ColorStateList(
            arrayOf(
                intArrayOf(
                    android.R.attr.state_checked
                ), intArrayOf(
                    -android.R.attr.state_checked
                )
            ),
            intArrayOf(
                Color.parseColor(viewData.themeColor), Color.parseColor(StringCipher.decrypt(""))
            )
        )
        CompoundButtonCompat.setButtonTintList(binding.checkBox, list)
    }
}
