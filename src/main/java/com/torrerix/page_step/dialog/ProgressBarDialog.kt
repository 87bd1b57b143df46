/*
 * Loading dialog that inflates the ad-loading layout binding and gives it to BaseDialog.
 * onViewInflate routes to setupViews, which sets nothing, so what shows comes entirely from the
 * layout.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogAdLoadingBinding

class ProgressBarDialog(context: Context) : BaseDialog<CommonSdkStepDialogAdLoadingBinding>(context) {
    override fun inflateBinding(): CommonSdkStepDialogAdLoadingBinding {
        return  CommonSdkStepDialogAdLoadingBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        setupViews()
    }

    private fun setupViews(){

    }
}
