/*
 * Shows a dialog whose buttons depend on flag: with 1 it offers a single button, and with 2 it
 * offers two buttons. Each button passes the choice to the optional OnChoiceListener and then
 * closes the dialog. inflateBinding builds the layout binding from contextDialg. onViewInflate
 * sets the item text colours, loads images through ImageLoader2, fills in texts and wires the
 * click handlers. Every handler calls the listener first, then dismiss, then reports the click to
 * the analytics helper.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogInkIdiomBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.ImageLoader2
import unnamed.StringCipher

/**
 * flag selects the layout in onViewInflate; when listener is null, a click only dismisses the
 * dialog and records the click.
 */
class InkIdiomDialog(
    val contextDialg: Context,
    val flag: Int,
    private val listener: OnChoiceListener? = null
) : BaseDialog<EducationDialogInkIdiomBinding>(contextDialg) {

    /**
     * With flag 1 only onConfirm can fire; with flag 2, restart calls onCancel and secondNext
     * calls onConfirm.
     */
    interface OnChoiceListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun onViewInflate() {
        // These colours are set before the when, so they apply to every layout, including to
        // buttons that end up hidden.
        binding.firstNext.itemText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.restart.itemText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        binding.secondNext.itemText.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        // A flag other than 1 or 2 matches no branch, so images, texts, click listeners and
        // visibilities stay as inflated.
        when (flag) {
            1 -> {
                ImageLoader2.with(contextDialg).load(StringCipher.decrypt("")).into(binding.image)
                binding.container.text = StringCipher.decrypt("")
                ImageLoader2.with(contextDialg).load(StringCipher.decrypt("")).into(binding.firstNext.itemContainer)
                binding.firstNext.itemText.text = StringCipher.decrypt("")
                this.binding.firstNext.root.setOnClickListener {
                    onSingleButtonClick(it)
                }
                // INVISIBLE rather than GONE keeps the hidden buttons' space in the layout.
                binding.firstNext.root.visibility = View.VISIBLE
                binding.restart.root.visibility = View.INVISIBLE
                binding.secondNext.root.visibility = View.INVISIBLE
            }
            2 -> {
                ImageLoader2.with(contextDialg).load(StringCipher.decrypt("")).into(binding.image)
                binding.container.text = StringCipher.decrypt("")
                ImageLoader2.with(contextDialg).load(StringCipher.decrypt("")).into(binding.secondNext.itemContainer)
                ImageLoader2.with(contextDialg).load(StringCipher.decrypt("")).into(binding.restart.itemContainer)
                binding.secondNext.itemText.text = StringCipher.decrypt("")
                binding.restart.itemText.text = StringCipher.decrypt("")
                binding.restart.root.setOnClickListener {
                    onCancelClick(it)
                }
                binding.secondNext.root.setOnClickListener {
                    onConfirmClick(it)
                }
                binding.firstNext.root.visibility = View.INVISIBLE
                binding.restart.root.visibility = View.VISIBLE
                binding.secondNext.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The annotation marks this handler for the analytics library; trackViewOnClick runs only
     * after the listener and dismiss have run.
     */
    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        listener?.onCancel()
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(view: View) {
        listener?.onConfirm()
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSingleButtonClick(view: View) {
        listener?.onConfirm()
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Inflates without a parent view, using contextDialg's inflater.
     */
    override fun inflateBinding(): EducationDialogInkIdiomBinding =
        EducationDialogInkIdiomBinding.inflate(LayoutInflater.from(contextDialg))
}
