/*
 * Lists strings as single-choice options matched by text. A tap makes an entry checked, reports
 * its text and position to the callback and redraws all rows. Because matching uses text,
 * duplicate strings show as checked together. setClickable(false) blocks taps, while
 * setCheckedText still changes the choice from code.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationItemRadioBinding
import unnamed.StringCipher

class RadioBoxAdapter(private val viewData: BaseJsonViewData, private var list: List<String> = emptyList(), private var checkedText: String? = null) :
    BaseViewBindingRecycleViewAdapter<EducationItemRadioBinding>(EducationItemRadioBinding::inflate) {
    private var callback: ((String, Int) -> Unit)? = null
    private var clickable = true

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<String>){
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setClickable(select:Boolean){
        clickable = select
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(binding: EducationItemRadioBinding, position: Int) {
        super.bindItem(binding, position)
        val text = list[position]
        if (text == checkedText) {
            binding.text.setTextColor(Color.WHITE)
            // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
            // string.
            binding.text.setBackgroundColor(Color.parseColor(viewData.themeColor))
        } else {
            binding.text.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            binding.text.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
        }
        binding.text.setOnClickListener {
            // The listener is attached even when taps are blocked, so clickable is checked at tap
            // time and can change after binding.
            if(!clickable) return@setOnClickListener
            checkedText = text
            callback?.invoke(text, position)
            // A full refresh is needed because the row that was checked before, anywhere in the
            // list, must also repaint.
            notifyDataSetChanged()
        }

        binding.text.text = text
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCheckedText(text: String?) {
        checkedText = text
        notifyDataSetChanged()
    }

    fun setCallback(callback: ((String, Int) -> Unit)?) {
        this.callback = callback
    }
}
