/*
 * Dialog that can show an icon from a URL and offers a start action. A null or blank url skips the
 * image load, so the layout's own image stays. Start runs the callback before dismissing, while
 * close only dismisses.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.databinding.TrafficDialogStartWalkBinding
import unnamed.ImageLoader2

class StartWalkDialog(context: Context, private val callback: () -> Unit, private val url: String?): BaseDialog<TrafficDialogStartWalkBinding>(context) {
    override fun onViewInflate() {
        if (!url.isNullOrBlank()) {
            ImageLoader2.with(context.applicationContext).load(url).into(binding.iconImage)
        }
        binding.startButton.setOnClickListener {
            callback.invoke()
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun inflateBinding(): TrafficDialogStartWalkBinding {
        return TrafficDialogStartWalkBinding.inflate(LayoutInflater.from(context))
    }
}
