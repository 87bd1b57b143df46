/*
 * Shows a bottom-anchored dialog with the user's saved point balance, three selectable payout
 * options, a daily check status and a progress bar of completed reward tasks. onViewInflate first
 * subscribes to the view model's actionReward data, then wires the click listeners, then loads
 * images and text. loadContent ends by simulating clicks, so the first selection runs through the
 * same listener code as a user tap. Each option listener sets which option roots are enabled,
 * resets colors and calls a state method that records the selection as 0, 1 or 2. The task button
 * plays a rewarded video that raises a saved count, or opens a wheel dialog once the count reaches
 * the goal (10 when isNewUserFlagSet is true, otherwise 5).
 */
package com.torrerix.page_step.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogPayoutsBinding
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.RewardViewModel
import unnamed.ScaleAnimationHelper
import unnamed.ShakeHelper
import unnamed.StringCipher

/**
 * The context drives the dialog and storage, and hostActivity is what the rewarded video plays on.
 * viewModel, hostActivity and several methods are internal, so module code such as the two
 * listener classes built in bindListeners can reach them; onDismiss runs before the dialog closes
 * from its close icon.
 */
class PayoutsDialog
    (
    context: Context,
    private val stepData: StepViewData,
    internal val hostActivity: Activity,
    internal val viewModel: RewardViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onDismiss: () -> Unit
) :
    BaseDialog<CommonSdkStepDialogPayoutsBinding>(context) {
    // Balance read in loadContent and capped there at 149.9; the option state methods compare it
    // against 150 and 360.
    private var cashAmount: Float = 0.0f
    // Selected option: 0 for randomMoney, 1 for money150, 2 for money360, set only by the three
    // state methods.
    private var state: Int = 0

    // Goal is 10 when the flag is set and 5 otherwise, and progress is the fraction
    // completed/goal; for example 3 of 5 gives 0.6. The title gets the goal number, and the title
    // and toFinish texts switch once the goal is met.
    internal fun refreshProgress() {
        val completed: Int = this.viewModel.getSavedTimes(this.context)
        val isNewUser = this.viewModel.isNewUserFlagSet(this.context)
        this.binding.title.text =
            StringCipher.encrypt("") + (if (isNewUser) 10 else 5) + StringCipher.encrypt("")
        this.binding.progress.progress =
            completed.toFloat() / (if (isNewUser) 10 else 5)
        // Only exact equality counts as finished; a count above the goal takes the else branch.
        if (completed == (if (isNewUser) 10 else 5)) {
            this.binding.title.text =
                StringCipher.encrypt("")
            this.binding.progressTv.text =
                completed.toString() + '/' + (if (isNewUser) 10 else 5)
            this.binding.toFinish.text =
                StringCipher.encrypt("")
        } else {
            this.binding.toFinish.text =
                StringCipher.encrypt("")
            this.binding.progressTv.text =
                completed.toString() + '/' + (if (isNewUser) 10 else 5)
        }
    }

    // Returns the stored start-of-day timestamp, or 0 when nothing has been saved yet.
    internal fun readLastCheckDay(): Long {
        val mmkv = MmkvManager.getInstance(this.context)
        val key = StringCipher.encrypt("")
        return mmkv.getLong(key, 0)
    }

    // Loads the background and icon images, labels the options and shows the balance, then selects
    // the default option.
    private fun loadContent() {
        cashAmount = RewardViewModel().getSavedPoints(this.context)
        GlideUtils.loadBackground(
            StringCipher.encrypt(""),
            this.binding.videoLayout
        )
        ImageLoader2.with(this.context.applicationContext).load(StringCipher.encrypt(""))
            .into(this.binding.unLockBg)
        ImageLoader2.with(this.context.applicationContext).load(StringCipher.encrypt(""))
            .into(this.binding.playIcon)
        ImageLoader2.with(this.context.applicationContext)
            .load(this.stepData.redPacketUrl)
            .into(this.binding.redPackIcon)
        ImageLoader2.with(this.context.applicationContext)
            .load(this.stepData.redPacketUrl)
            .into(this.binding.redPacket)
        ImageLoader2.with(this.context.applicationContext).load(StringCipher.encrypt(""))
            .into(this.binding.closeIcon)
        ImageLoader2.with(this.context.applicationContext).load(StringCipher.encrypt(""))
            .into(this.binding.guideIcon)
        // INVISIBLE keeps the random option's textView36 in the layout, while GONE removes the two
        // fixed options' top labels entirely.
        this.binding.money150.topTv.visibility = View.GONE
        this.binding.money360.topTv.visibility = View.GONE
        this.binding.randomMoney.textView36.visibility =
            View.INVISIBLE
        this.binding.money150.tv.text =
            StringCipher.encrypt("")
        this.binding.money360.tv.text =
            StringCipher.encrypt("")
        this.binding.randomMoney.tv.textSize = 15.0f
        this.binding.randomMoney.tv.text =
            StringCipher.encrypt("")
        // Reads the balance again through the dialog's own view model, replacing the value read on
        // the line above.
        cashAmount = viewModel.getSavedPoints(this.context)
        this.binding.totalMoney.text = String.format(
            StringCipher.encrypt(""),
            cashAmount.toDouble()
        )
        // Caps the shown and stored balance; for example a saved 200.0 is displayed and kept as
        // 149.9.
        if (this.cashAmount >= 149.9) {
            this.cashAmount = 149.9f
            this.binding.totalMoney.text = String.format(
                StringCipher.encrypt(""),
                cashAmount.toDouble()
            )
        }
        this.refreshProgress()
        // Clicks randomMoney and then money150, so the dialog opens with money150 selected and
        // state 1. This needs bindListeners to have run first.
        this.binding.randomMoney.root.performClick()
        this.binding.money150.root.performClick()
    }

    // Each option listener disables its own root so it can't be picked twice, re-enables the other
    // two, and resets colors before its state method applies the selected colors.
    private fun bindListeners() {
        ScaleAnimationHelper.instance.startPulse(this.binding.payoutsLayout)
        ShakeHelper.instance.shake(this.binding.guideIcon, this.context)
        this.binding.closeIcon.setOnClickListener {
            this.onDismiss()
            this.dismiss()
        }
        this.binding.randomMoney.root.setOnClickListener {
            this.binding.randomMoney.root.isEnabled = false
            this.binding.money150.root.isEnabled = true
            this.binding.money360.root.isEnabled = true
            this.applyTextColors()
            this.updateButtonState()
        }
        this.binding.money150.root.setOnClickListener {
            this.binding.randomMoney.root.isEnabled = true
            this.binding.money150.root.isEnabled = false
            this.binding.money360.root.isEnabled = true
            this.applyTextColors()
            this.showRewardedState()
        }
        this.binding.money360.root.setOnClickListener {
            this.binding.randomMoney.root.isEnabled = true
            this.binding.money150.root.isEnabled = true
            this.binding.money360.root.isEnabled = false
            this.applyTextColors()
            this.showCompletedState()
        }
        this.binding.payoutsRuler.setOnClickListener {
            // Drops a tap that the helper flags as coming too soon after the last one.
            if (ShakeHelper.instance.isFastClickAlt()) {
                return@setOnClickListener
            }
            RulerDialog(this.context).show()
        }
        this.binding.record.setOnClickListener {
            if (ShakeHelper.instance.isFastClickAlt()) {
                return@setOnClickListener
            }
            PayoutsRecordDialog(this.context).show()
        }
        // The payout button and video area are handled by separate listener objects that receive
        // this dialog.
        this.binding.payoutsButton.setOnClickListener(
            PayoutsButtonClickListener(this)
        )
        this.binding.videoLayout.setOnClickListener(
            VideoLayoutClickListener(this)
        )
        this.binding.toFinish.setOnClickListener {
            if (ShakeHelper.instance.isFastClickAlt()) {
                return@setOnClickListener
            }
            this.handleRewardClick()
        }
    }

    // Sets up the random option: state 0, play icon shown and default button text and colors. If
    // the last check day is today, it shows the checked text and stops the guide badge. If an
    // earlier day is stored, it enables the button and hides the play icon. With nothing stored
    // (0) the defaults remain.
    private fun updateButtonState() {
        this.prepareLayout()
        this.state = 0
        this.binding.playIcon.visibility = View.VISIBLE
        this.binding.payoutsButton.setBackgroundColor(
            Color.parseColor(StringCipher.encrypt(""))
        )
        this.binding.randomMoney.tv.setTextColor(
            Color.parseColor(StringCipher.encrypt(""))
        )
        this.binding.payoutsButton.text =
            StringCipher.encrypt("")
        this.binding.randomMoney.root.isEnabled = false
        this.binding.money150.root.isEnabled = true
        this.binding.money360.root.isEnabled = true
        this.binding.randomMoney.topTv.isEnabled = false
        this.binding.randomMoney.topTv.setTextColor(
            Color.parseColor(StringCipher.encrypt(""))
        )
        // Works because saveLastCheckDay stores getStartOfDay of the current time, so any moment
        // on the same day gives an equal value.
        if (this.readLastCheckDay() == CalendarUtil.getStartOfDay(System.currentTimeMillis())) {
            this.binding.unLock.text =
                StringCipher.encrypt("")
            this.binding.payoutsButton.text =
                StringCipher.encrypt("")
            this.binding.payoutsButton.setBackgroundColor(
                Color.parseColor(StringCipher.encrypt(""))
            )
            this.hideBadge()
        } else if (this.readLastCheckDay() != 0L) {
            this.binding.payoutsButton.text =
                StringCipher.encrypt("")
            this.binding.payoutsButton.setBackgroundColor(
                Color.parseColor(StringCipher.encrypt(""))
            )
            this.binding.payoutsButton.isEnabled = true
            this.binding.playIcon.visibility = View.INVISIBLE
        }
    }

    // Restarts the pulse and shows the guide icon; hideBadge undoes both.
    private fun prepareLayout() {
        ScaleAnimationHelper.instance.startPulse(this.binding.payoutsLayout)
        this.binding.guideIcon.visibility = View.VISIBLE
    }

    // Stores the start of today, which updateButtonState compares against.
    internal fun saveLastCheckDay() {
        val timestamp = CalendarUtil.getStartOfDay(System.currentTimeMillis())
        val mmkv = MmkvManager.getInstance(this.context)
        val key = StringCipher.encrypt("")
        mmkv.putLong(key, timestamp)
    }

    // Selects money150 (state 1). The button text depends on whether the balance has reached 150,
    // and below that the play icon is shown.
    private fun showRewardedState() {
        this.prepareLayout()
        this.state = 1
        this.binding.payoutsButton.setBackgroundColor(
            Color.parseColor(StringCipher.encrypt(""))
        )
        this.binding.money150.tv.setTextColor(
            Color.parseColor(StringCipher.encrypt(""))
        )
        this.binding.money150.textView36.setTextColor(
            Color.parseColor(StringCipher.encrypt(""))
        )
        if (this.cashAmount >= 150) {
            this.binding.payoutsButton.text =
                StringCipher.encrypt("")
        } else {
            this.binding.playIcon.visibility = View.VISIBLE
            this.binding.payoutsButton.text =
                StringCipher.encrypt("")
        }
        this.binding.randomMoney.topTv.isEnabled = true
        this.binding.randomMoney.topTv.setTextColor(
            Color.parseColor(StringCipher.encrypt(""))
        )
    }

    // Selects money360 (state 2), the same way as showRewardedState but with a threshold of 360.
    private fun showCompletedState() {
        this.prepareLayout()
        this.state = 2
        this.binding.payoutsButton.setBackgroundColor(
            Color.parseColor(StringCipher.encrypt(""))
        )
        this.binding.money360.tv.setTextColor(
            Color.parseColor(StringCipher.encrypt(""))
        )
        this.binding.money360.textView36.setTextColor(
            Color.parseColor(StringCipher.encrypt(""))
        )
        if (this.cashAmount >= 360) {
            this.binding.payoutsButton.text =
                StringCipher.encrypt("")
        } else {
            this.binding.playIcon.visibility = View.VISIBLE
            this.binding.payoutsButton.text =
                StringCipher.encrypt("")
        }
        this.binding.randomMoney.topTv.isEnabled = true
        this.binding.randomMoney.topTv.setTextColor(
            Color.parseColor(StringCipher.encrypt(""))
        )
    }

    // completed is a local var captured by the ad callback, so each rewarded ad increments from
    // the count read at click time.
    private fun handleRewardClick() {
        var completed: Int = this.viewModel.getSavedTimes(this.context)
        val isNewUser = this.viewModel.isNewUserFlagSet(this.context)
        if (completed == (if (isNewUser) 10 else 5)) {
            // At the goal the wheel dialog opens, and its callback loads a reward, calls
            // markNewUserFlag and stores a count of 1. refreshProgress then recomputes the goal
            // after the flag call.
            WheelTurnDialog(
                this.context,
                this.stepData
            ) {
                this.viewModel.loadActionReward(false, false)
                this.viewModel.markNewUserFlag(this.context)
                this.viewModel.saveTimes(1, this.context)
                this.refreshProgress()
            }.show()
        } else {
            VideoUtils.playVideo(this.hostActivity, object :
                BusinessAdLoader.AdLoadCallback {
                override fun onAdEcpm(ecpm: Int?) {

                }

                override fun onAdRewarded(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    // Saves only while the new count is within the goal; for example with goal 5 a
                    // count of 4 becomes 5 and is saved. The refresh and reward load run either
                    // way.
                    if (++completed <= (if (isNewUser) 10 else 5)) {
                        this@PayoutsDialog.viewModel.saveTimes(completed, this@PayoutsDialog.context)
                    }
                    this@PayoutsDialog.refreshProgress()
                    this@PayoutsDialog.viewModel.loadActionReward(false, false)
                }
            })
        }
    }

    // Stops the scale animations through stopAll and removes the guide icon.
    private fun hideBadge() {
        ScaleAnimationHelper.instance.stopAll()
        this.binding.guideIcon.visibility = View.GONE
    }

    // Resets option text colors before a state method recolors the selected one, so this must run
    // first.
    private fun applyTextColors() {
        this.binding.randomMoney.tv.setTextColor(
            Color.parseColor(StringCipher.encrypt(""))
        )
        this.binding.money360.tv.setTextColor(
            Color.parseColor(StringCipher.encrypt(""))
        )
        this.binding.money150.tv.setTextColor(
            Color.parseColor(StringCipher.encrypt(""))
        )
        this.binding.money360.textView36.setTextColor(
            Color.parseColor(StringCipher.encrypt(""))
        )
        this.binding.money150.textView36.setTextColor(
            Color.parseColor(StringCipher.encrypt(""))
        )
    }

    override fun inflateBinding(): CommonSdkStepDialogPayoutsBinding {
        return CommonSdkStepDialogPayoutsBinding.inflate(LayoutInflater.from(this.context))
    }

    // 80 is Android's Gravity.BOTTOM, which anchors the dialog to the bottom of the screen.
    override fun getGravity(): Int {
        return 80
    }

    // Registers the observer before wiring listeners and loading content; the listeners must exist
    // before loadContent simulates its clicks.
    override fun onViewInflate() {
        this.viewModel.actionReward.observe(this.lifecycleOwner, object : Observer<RewardData?> {
            override fun onChanged(value: RewardData?) {
                // A null reward, data, integral or point gives 0. Points divide by 10000, so
                // 1,500,000 points give 150.0, which is shown as 149.9. Only the text changes, and
                // cashAmount keeps its loadContent value.
                val point = value?.data?.integral?.point ?: 0.0f
                val money = point / 10000
                binding.totalMoney.text = String.format(
                    StringCipher.encrypt(""),
                    money.toDouble()
                )
                if (money >= 149.9) {
                    binding.totalMoney.text = String.format(
                        StringCipher.encrypt(""),
                        149.9f.toDouble()
                    )
                }
            }
        })
        this.bindListeners()
        this.loadContent()
    }
}
