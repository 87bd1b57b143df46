/*
 * Handles the PayoutsDialog video layout according to the saved check day. If that day equals
 * today's day start, only a toast is shown. If some other non-zero day is saved, the AliPay
 * binding status is queried, and binding starts only when the account is unbound. If nothing is
 * saved yet (0), a rewarded video plays. On reward, the action reward reloads, the unlock label
 * changes, today's check day is saved, the random-money view is clicked, and progress refreshes.
 */
package com.torrerix.page_step.dialog

import android.view.View
import android.widget.Toast
import com.torrerix.component.util.CalendarUtil
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ShakeHelper
import unnamed.StringCipher

class VideoLayoutClickListener(val dialog: PayoutsDialog) : View.OnClickListener {
    /**
     * Marks the method for SensorsData instrumentation; every exit calls trackViewOnClick.
     */
    @SensorsDataInstrumented

    override fun onClick(v: View) {
        if (ShakeHelper.instance.isFastClickAlt()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // The saved day is compared with CalendarUtil.getDayStart of the current time.
        // readLastCheckDay is read again for the second comparison.
        if (dialog.readLastCheckDay() == CalendarUtil.getDayStart(System.currentTimeMillis())) {
            Toast.makeText(dialog.context, StringCipher.encrypt("") , Toast.LENGTH_SHORT)
                .show()
        } else if (dialog.readLastCheckDay() != 0L) {
            AliPayUtils.isAliPayBound {
                // When the account is already bound, nothing happens beyond tracking.
                if (!it) {
                    AliPayUtils.bindAliPay(
                        dialog.hostActivity, dialog.context
                    ) {
                        if (it) {
                            Toast.makeText(dialog.context, StringCipher.encrypt("") , Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(dialog.context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        } else {
            VideoUtils.playVideo(
                dialog.hostActivity,
                object : BusinessAdLoader.AdLoadCallback {
                    override fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                        super.onAdClosed(ecpm, sameResource, adType, adPlaform)
                    }

                    override fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                        super.onAdShow(ecpm, sameResource, adType, adPlaform)
                    }

                    /**
                     * 广告播放成功
                     */
                    override fun onAdRewarded(
                        ecpm: Int?,
                        sameResource: Boolean?,
                        adType: Int?,
                        adPlatform: String?
                    ) {
                        // Runs the same steps as the first video branch of
                        // PayoutsButtonClickListener, plus changing the unlock label and
                        // refreshing progress.
                        dialog.viewModel.loadActionReward(false, false)
                        dialog.binding.unLock.text = StringCipher.encrypt("")
                        dialog.saveLastCheckDay()
                        dialog.binding.randomMoney.root.performClick()
                        dialog.refreshProgress()
                    }

                    override fun onAdFailed() {
                        super.onAdFailed()
                    }
                })
        }
        // Tracking also runs after the toast path and the AliPay path.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
