/*
 * Rules dialog whose close icon image comes from the StringCipher result and dismisses the dialog
 * when tapped. The rules text view gets ScrollingMovementMethod, so long text scrolls inside the
 * view's bounds.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogRulerBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class RulerDialog(context: Context) : BaseDialog<CommonSdkStepDialogRulerBinding>(context) {
    override fun inflateBinding(): CommonSdkStepDialogRulerBinding {
        return CommonSdkStepDialogRulerBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        ImageLoader2.with(context.getApplicationContext()).load(StringCipher.decrypt("")).into(binding.closeIcon)
        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        val info = binding.ruler
        // Without a movement method, text past the view's height is cut off and cannot be
        // scrolled.
        info.movementMethod = ScrollingMovementMethod.getInstance()
    }
}
