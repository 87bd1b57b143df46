/*
 * Shows one reading item passed in through the intent, styled by a theme record also passed in,
 * and lets the user toggle that item's state. onViewInflate reads both serializable extras, paints
 * the background, fills the text and image views, and wires the button. Each tap flips the item's
 * state, redraws the button through refreshButton, and writes the list from ReadBookManager back
 * through saveDataList. Both lateinit fields must be assigned before refreshButton first runs,
 * which the order of steps in onViewInflate ensures.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.databinding.EducationBoCaiReadLookActivityBinding
import com.torrerix.education.view.ReadBookView

import unnamed.StringCipher

class BoCaiReadActivity : BaseActivity<EducationBoCaiReadLookActivityBinding>() {

    lateinit var bookItem: ReadBookItemData
    lateinit var boCaiData: BoCaiData

    override fun inflateBinding(): EducationBoCaiReadLookActivityBinding {
        return EducationBoCaiReadLookActivityBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        ReadBookView.setEnabled(true)

        binding.linear.setOnClickListener {
            onBackPressed()
        }

        boCaiData = intent.getSerializableExtra(StringCipher.decode(""))
                as BoCaiData
        bookItem = intent.getSerializableExtra(StringCipher.decode(""))
                as ReadBookItemData

        // 设置背景颜色
        boCaiData.apply {
            // The image URL wins; the top-to-bottom gradient is used only when both colors are
            // non-blank, and with neither the layout's own background stays.
            if (!secondUrl.isNullOrBlank()) {
                GlideUtils.loadImage(this@BoCaiReadActivity,
                    binding.root, secondUrl)
            } else if(!bgColorStart.isNullOrBlank() && !bgColorEnd.isNullOrBlank()) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so malformed colors end this method.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor(bgColorStart), Color.parseColor(bgColorEnd))
                )

                binding.root.background = gradientDrawable
            }
        }

        // 设置书本控件的内容
        bookItem.apply {
            binding.content.text = content
            GlideUtils.loadImage(this@BoCaiReadActivity, binding.imageView, img)
            binding.label.text = name
        }

        refreshButton()

        binding.button.setOnClickListener {
            refreshButton()
            val readBookManager = ReadBookManager
            val bookList = readBookManager.requestData()
            // indexOf compares with equals and gives -1 when no list entry matches, in which case
            // the list is saved without an item change.
            val index = bookList.indexOf(bookItem)
            // A null state counts as not true, so null or false becomes true and true becomes
            // false.
            bookItem.state = bookItem.state != true
            refreshButton()
            if(index != -1) {
                bookList.toMutableList()[index].state = bookItem.state
            }
            readBookManager.saveDataList(bookList)
        }
    }

    private fun refreshButton() {
        val binding = binding

        // A null state takes this first branch, the same as false; a null or blank theme color
        // falls back to the decoded default.
        if(bookItem.state != true) {
            binding.button.text = StringCipher.decode("")
            binding.button.setBackgroundColor(Color.parseColor(boCaiData.themeColor?.ifBlank { null } ?: StringCipher.decode("")))
        } else {
            binding.button.text = StringCipher.decode("")
            binding.button.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
        }
    }
}
