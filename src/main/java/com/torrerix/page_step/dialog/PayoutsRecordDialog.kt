/*
 * Shows a record dialog built from a view binding: it loads images into the close and null icons,
 * then closes the dialog when the close icon is tapped. Each close tap is passed to the Sensors
 * analytics helper.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogRecordBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader2
import unnamed.StringCipher

class PayoutsRecordDialog(context: Context) :
    BaseDialog<CommonSdkStepDialogRecordBinding>(context) {
    override fun inflateBinding(): CommonSdkStepDialogRecordBinding {
        // The inflater comes from the dialog's own context, so the layout is inflated with that
        // context.
        return CommonSdkStepDialogRecordBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        // Both icon sources come from StringCipher.encrypt, and both loads go through the
        // application context.
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.closeIcon)
        ImageLoader2.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.nullIcon)
        binding.closeIcon.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // The dialog is dismissed first, so the tap is recorded only after it has closed.
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }
}
