/*
 * A confirm dialog that shows a fixed set of fifteen labels in a five-column grid, three rows in
 * all. Tapping a cell records its position both in the adapter, for highlighting, and in
 * selectedPosition. Confirm passes that position to the click callback and dismisses. With nothing
 * picked it shows a toast and stays open.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.ZhiZhiImgAdapter
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationDialogZhizhiImgBinding
import unnamed.StringCipher

class ZhiZhiImgDialog(val dialogContext: Context, val viewData: ZhiZhiViewData, val click: (Int) -> Unit) : BaseDialog<EducationDialogZhizhiImgBinding>(dialogContext) {
    /**
     * Fifteen entries. The index into this list is the value that the click callback receives.
     */
    private val labels = mutableListOf(
        StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
        StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
        StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""),
    )

    // -1 while no item has been picked
    private var selectedPosition: Int = -1

    override fun inflateBinding(): EducationDialogZhizhiImgBinding {
        return EducationDialogZhizhiImgBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {
        binding.container.setTextColor(Color.parseColor(viewData.themeColor))
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        val adapter = ZhiZhiImgAdapter(viewData)
        // Later taps overwrite earlier ones. Tapping the third cell and then the first leaves
        // position 0.
        adapter.setOnItemClickListener { adp, view, position ->
            adapter.setSelectedPosition(position)
            selectedPosition = position
        }
        adapter.setList(labels)
        binding.recycler.layoutManager = GridLayoutManager(dialogContext, 5)
        binding.recycler.adapter = adapter
        // Closes without calling click.
        binding.cancel.setOnClickListener {
            dismiss()
        }
        // The callback gets a zero-based index. With five columns, the first cell of the second
        // row gives 5.
        binding.yes.setOnClickListener {
            if (selectedPosition == -1) {
                ToastUtils.showShort(StringCipher.decrypt(""))
            } else {
                click(selectedPosition)
                dismiss()
            }
        }
    }
}
