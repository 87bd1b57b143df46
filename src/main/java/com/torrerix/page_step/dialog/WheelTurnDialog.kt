/*
 * Shows a dialog with a three-column grid of labels over the turnWheel view; clicking the centre
 * cell spins the wheel, then calls callback and dismisses the dialog half a second later.
 * onViewInflate fills the grid first, then loadBackground may swap the background and labels by
 * stepViewData.isMan, so its setList replaces the first one. The wheel's channel width is read
 * from the first cell after layout.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.page_step.adapter.WheelAdapter
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogWheelBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class WheelTurnDialog(
    context: Context,
    private val stepViewData: StepViewData,
    private val callback: () -> Unit
) : BaseDialog<CommonSdkStepDialogWheelBinding>(context) {

    /**
     * Nine labels fill the three-by-three grid; index 4 is the centre cell that the click handler
     * listens for.
     */
    private var items = mutableListOf(
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt("")
    )

    private val adapter = WheelAdapter()

    override fun inflateBinding(): CommonSdkStepDialogWheelBinding {
        return CommonSdkStepDialogWheelBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        setupRecyclerView()
        loadBanner()
        loadBackground()
    }

    private fun loadBackground() {
        // Values 1 and 2 keep the default labels and background, as does any value not matched;
        // only 3 replaces both.
        when(stepViewData.isMan){
            1,2->{
            }
            3->{
                GlideUtils.loadImage(StringCipher.decrypt(""),binding.layout)
                items = mutableListOf(
                    StringCipher.decrypt(""),
                    StringCipher.decrypt(""),
                    StringCipher.decrypt(""),
                    StringCipher.decrypt(""),
                    StringCipher.decrypt(""),
                    StringCipher.decrypt(""),
                    StringCipher.decrypt(""),
                    StringCipher.decrypt(""),
                    StringCipher.decrypt("")
                )
                // items is reassigned to a new list, so it must be pushed to the adapter again for
                // the grid to show it.
                adapter.setList(items)
            }
        }
    }

    private fun loadBanner() {
        GlideUtils.loadImage(StringCipher.decrypt(""),binding.layout)
        ImageLoader2.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.close)
    }

    private fun updateChannelWidth() {
        // 根据第一个item的宽度设置channelWidth
        binding.wheelRecycler.post {
            val firstView = binding.wheelRecycler.layoutManager?.findViewByPosition(0)

            if (firstView != null) {
                val width = firstView.measuredWidth
                binding.turnWheel.setChannelWidth(width)
            }
        }
    }

    private fun setupRecyclerView() {
        // 设置RecyclerView
        binding.wheelRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.wheelRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                7,
                6,
                true
            )
        )
        binding.wheelRecycler.adapter = adapter
        adapter.setList(items)

        updateChannelWidth()

        // item点击
        adapter.setOnItemClickListener { _, _, position ->
            if (position == 4) {
                // Only the centre cell (position 4 of nine in three columns) starts the spin; its
                // holder is captured now so its view can be disabled when the animation begins.
                val holder = binding.wheelRecycler.findViewHolderForAdapterPosition(4)
                // The wheel always runs from index 0 to index 1, so every spin lands on the same
                // slot.
                binding.turnWheel.setCurrentIndex(0)
                binding.turnWheel.setTargetIndex(1)
                binding.turnWheel.startTurnAnimation({
                    binding.close.isEnabled = false
                    holder?.itemView?.isEnabled = false
                },{
                    // This second lambda runs when the animation ends: the callback fires first,
                    // and the close button stays disabled until the dialog is dismissed.
                    callback.invoke()
                    binding.close.isEnabled = false
                    // 延迟 0.5 秒后关闭
                    android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                        dismiss()
                    }, 500)
                })
            }
        }

        binding.close.setOnClickListener {
            dismiss()
        }
    }
}
