/*
 * Shows a dialog that plays a two-stage animation on its flyRedPacket view. The view first
 * explodes from the centre of the dialog, then flies toward the constructor's target point, and
 * after that the caller's callback runs.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogFlyViewBinding

class FlyViewDialog(
    context: Context,
    private val centerX: Float,
    private val centerY: Float,
    private val targetX: Float,
    private val targetY: Float,
    private val callback: () -> Unit
) :
    BaseDialog<CommonSdkStepDialogFlyViewBinding>(context) {
    private fun initView() {
        // Posting defers the work until after layout, so the root width and height are measured.
        // Run earlier, both would be 0 and the explosion would start at the top-left corner.
        binding.flyRedPacket.post {
            binding.flyRedPacket.setTarget(targetX, targetY)
            binding.flyRedPacket.visibility = View.VISIBLE
            binding.flyRedPacket.explode(binding.root.width / 2f, binding.root.height / 2f, 100f) {
                binding.flyRedPacket.setTarget(targetX, targetY)
                // The fly-away starts only from the explode completion callback, so the caller is
                // notified once both stages finish. The dialog does not dismiss itself here.
                binding.flyRedPacket.startFlyAway{
                    callback.invoke()
                }

            }
        }

    }

    override fun inflateBinding(): CommonSdkStepDialogFlyViewBinding {
        return CommonSdkStepDialogFlyViewBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        initView()
    }
}
