/*
 * Shows a dialog whose binding comes from the BaseDialog inflate hook. Once the view is inflated,
 * the confirm button is tinted with the theme color from the passed view data and dismisses the
 * dialog when clicked.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkDialogTabPayoutsCustomerBinding

class TabPayoutsCustomerDialog(
    context: Context,
    private val viewData:BaseJsonViewData
) : BaseDialog<CommonSdkDialogTabPayoutsCustomerBinding>(context) {

    override fun inflateBinding(): CommonSdkDialogTabPayoutsCustomerBinding {
        return CommonSdkDialogTabPayoutsCustomerBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        setupViews()
    }

    private fun setupViews() {
        // 关闭按钮点击
        binding.certainButton.setOnClickListener {
            dismiss()
        }
        // Color.parseColor throws IllegalArgumentException when themeColor is not a color string
        // it can parse, such as "#RRGGBB".
        binding.certainButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }
}
