/*
 * Dialog that shows live walking stats from WalkTimeViewModel and switches walking on and off.
 * onViewInflate sets the initial state from isStart, loads the optional icon, sets up the buttons
 * and starts observing the view model's walk data, which fills the time, calorie and height texts.
 * Each state method both calls the view model and restyles stopText, so switching state always
 * starts or stops walking.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.view.LayoutInflater

import androidx.lifecycle.LifecycleOwner

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficDialogWalkTimeBinding
import com.torrerix.traffic.viewmodel.WalkTimeViewModel

import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TimeUtils4

class WalkTimeDialog(
    context: Context,
    private val callback: () -> Unit,
    private val viewModel: WalkTimeViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val callbackStop: (msg: String) -> Unit,
    private val isStart: Boolean,
    private val url: String?
) :
    BaseDialog<TrafficDialogWalkTimeBinding>(context) {

    override fun inflateBinding(): TrafficDialogWalkTimeBinding {
        return TrafficDialogWalkTimeBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        // A true isStart calls startWalking through showStoppedState, so just opening the dialog
        // changes the view model's walking state.
        if (isStart){
            showStoppedState()
        } else {
            showStartedState()
        }
        url?.let {
            if (it.isNotBlank()){
                 ImageLoader2.with(context.applicationContext)
                     .load(url).into(binding.iconImage)
            }
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.stopText.setOnClickListener {
            // callbackStop gets the label as it was before the toggle below changes it.
            callbackStop.invoke(binding.stopText.text.toString())
            if (binding.stopText.text ==  StringCipher.encrypt("")) {
                showStartedState()
            } else if (binding.stopText.text == StringCipher.encrypt("")) {
                showStoppedState()
            }
        }

        binding.saveButton.setOnClickListener {
            callback.invoke()
            dismiss()
        }

        // The observer is bound to lifecycleOwner, not to the dialog, so updates keep arriving
        // until that owner is destroyed.
        viewModel.getWalkDataLiveData().observe(lifecycleOwner) { value ->
            bindData(
                mile = value.mile,
                time = value.time,
                calorie = value.calorie,
                height = value.sports
            )
        }
    }

    private fun bindData(mile: String, time: Int, calorie: String, height: String) {
        // time is an Int passed to TimeUtils4.formatHms, while calorie and height are shown as
        // given.
        binding.timeText.text = TimeUtils4.formatHms(time)
        binding.calorieText.text = calorie
        binding.totalHeightText.text = height
    }

    private fun showStartedState() {
        viewModel.stopWalking()
        binding.stopText.setBackgroundResource(R.drawable.round14_2196ff_207dfc)
        binding.stopText.text = StringCipher.encrypt("")
    }

    private fun showStoppedState() {
        viewModel.startWalking()
        binding.stopText.setBackgroundResource(R.drawable.round14_75c5c)
        binding.stopText.text = StringCipher.encrypt("")
    }
}
