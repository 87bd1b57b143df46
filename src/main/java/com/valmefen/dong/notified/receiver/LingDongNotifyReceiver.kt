/*
 * Handles broadcasts by action. One action shows a notification built from the SDK's configured
 * info unless the stored check time falls on today, then records the show time and logs an event.
 * The other matched action does nothing.
 */
package com.valmefen.dong.notified.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.notified.helper.LingDongNotifiedHelper
import com.relax.game.utils.util.DateTimeUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import unnamed.EventLogger
import unnamed.LingDongPrefs
import unnamed.StringCipher

class LingDongNotifyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        Log.e(StringCipher.encrypt(""), StringCipher.encrypt("") + intent?.action)
        when (intent?.action) {
            StringCipher.encrypt("") -> {
                // Returns early, without showing or recording anything, when the stored check time
                // is on today's date.
                if (DateTimeUtil.isSameDay(LingDongPrefs.getCheckTime())) {
                    Log.e(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    return
                }
                LingDongNotifiedHelper.showNotification(
                    LingDongSdk.config.notifyInfo(),
                    fromReceiver = true
                )
                // Stores the current time as the last-shown timestamp once the notification call
                // has returned.
                LingDongPrefs.setLastShown(System.currentTimeMillis())
                Log.e(StringCipher.encrypt(""), StringCipher.encrypt(""))
                EventLogger.logDetailed(StringCipher.encrypt(""), "")
            }

            StringCipher.encrypt("") -> {

            }
        }
    }

}
