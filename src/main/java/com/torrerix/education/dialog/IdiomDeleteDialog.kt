/*
 * Asks the user to confirm deleting one idiom, which is shown in the tip text, and reports the
 * choice through a listener instead of removing anything itself. On inflate it loads the saved
 * idiom list from MMKV, then wires the cancel, confirm and close buttons and paints them in the
 * theme color.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationDialogIdiomDeleteBinding
import com.tencent.mmkv.MMKV
import unnamed.MmkvManager
import unnamed.StringCipher

class IdiomDeleteDialog(
    private val context: Context,
    private val position: Int,
    private val idiom: String,
    private val viewData: IdiomAccViewData,
    private val callback: OnDeleteListener?
) : BaseDialog<EducationDialogIdiomDeleteBinding>(context) {

    private lateinit var storage: MMKV
    private var idiomList: MutableList<IdiomAccData> = mutableListOf()

    override fun inflateBinding(): EducationDialogIdiomDeleteBinding {
        return EducationDialogIdiomDeleteBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        storage = MmkvManager.getInstance(context)
        val appData = storage.getString(StringCipher.decrypt(""), "")
        if (appData != null && appData.isNotEmpty()) {
            val type = object : TypeToken<MutableList<IdiomAccData>>() {
            }.type
            idiomList = Gson().fromJson(appData, type)
        }
        binding.apply {
            tip.text = StringCipher.decrypt("") + idiom
            cancel.setOnClickListener {
                dismiss()
            }
            // Only the confirm button reaches the listener, and it passes back the position given
            // at construction. With a null callback, confirm just closes the dialog, the same as
            // cancel.
            sure.setOnClickListener {
                if (callback != null) {
                    callback.onDelete(position)
                }
                dismiss()
            }
            closeIcon.setOnClickListener {
                dismiss()
            }
            // Color.parseColor throws IllegalArgumentException if themeColor is not a recognised
            // color string, so a bad value fails while the dialog is inflating.
            cancel.setTextColor(Color.parseColor(viewData.themeColor))
            cancelCircle.strokeColor = Color.parseColor(viewData.themeColor)
            sure.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }

    /**
     * Implemented by the caller, which owns the actual removal at the reported position.
     */
    interface OnDeleteListener {
        fun onDelete(position: Int)
    }
}
