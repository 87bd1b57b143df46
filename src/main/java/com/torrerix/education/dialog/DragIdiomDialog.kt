/*
 * Shows a dialog describing one idiom from an IdiomStoreData. Each of the first four characters
 * goes in its own tile, with an image and the matching pinyin syllable. The idiom's explanation,
 * source and example text are shown below them. Both the close icon and the confirm button only
 * dismiss the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogDragIdiomBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class DragIdiomDialog(context: Context,private val idiomItem: IdiomStoreData,private val themeColor:String) : BaseDialog<EducationDialogDragIdiomBinding>(context) {
    override fun inflateBinding(): EducationDialogDragIdiomBinding {
        return EducationDialogDragIdiomBinding.inflate(LayoutInflater.from(context))
    }
    override fun onViewInflate() {
        with(binding){
            tvSure.setBackgroundColor(Color.parseColor(themeColor))
            // All four tiles load their image from the same StringCipher.encrypt call.
            ImageLoader2.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(idiom1.image)
            ImageLoader2.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(idiom2.image)
            ImageLoader2.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(idiom3.image)
            ImageLoader2.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(idiom4.image)
            // name must have at least four characters, or indexing throws
            // StringIndexOutOfBoundsException. Any characters past the fourth are not shown.
            idiom1.text.text = idiomItem.name[0].toString()
            idiom2.text.text = idiomItem.name[1].toString()
            idiom3.text.text = idiomItem.name[2].toString()
            idiom4.text.text = idiomItem.name[3].toString()
            // Pinyin is split on single spaces, and fewer than four parts throws
            // IndexOutOfBoundsException. For example, "a b c d" fills all four slots. "a  b c d",
            // with a double space, yields "a", "", "b", "c", which shifts the syllables.
            val pinyinList = idiomItem.pinyin.split(" ")
            pinyin1.text = pinyinList[0]
            pinyin2.text = pinyinList[1]
            pinyin3.text = pinyinList[2]
            pinyin4.text = pinyinList[3]
            idiomExplain.text = idiomItem.explain
            idiomFrom.text = idiomItem.from
            idiomExample.text = idiomItem.example
            close.setOnClickListener { dismiss() }
            tvSure.setOnClickListener {
                dismiss()
            }
        }
    }
}
