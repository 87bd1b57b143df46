/*
 * Posts one notification under NOTIFICATION_ID, so each call replaces the one shown before.
 * showNotification takes the SDK context, registers the channel on API 26 and later, picks the
 * notification and posts it. A built notification gets its large image from image() and its tap
 * action from tapIntent(), which passes fromReceiver on to the temp activity as an extra.
 */
package com.valmefen.dong.notified.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat

import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.notified.LingDongNotifiedModule
import com.valmefen.dong.start.activity.LingDongTempActivity

import unnamed.NotificationConfig

/**
 * Posts the module's notification: the host's own one when it gave one, else one built from the
 * config, whose tap opens the app through the temp activity.
 */
object LingDongNotifiedHelper {
    /**
     * The channel created in showNotification and the builder in build use this same id, so the
     * built notification goes to that channel.
     */
    const val CHANNEL_ID = "ling_dong_notified"
    /**
     * Also the request code of the PendingIntent made in tapIntent.
     */
    const val NOTIFICATION_ID = 23000
    const val EXTRA_FROM_RECEIVER = "ling_dong_from_receiver"

    fun showNotification(info: NotificationConfig, fromReceiver: Boolean = false) {
        val context = LingDongSdk.context
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists makes no second channel, so this runs on
        // every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val label = context.applicationInfo.loadLabel(context.packageManager)
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, label, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // A custom notification wins over the plain one; one is built only when both are null.
        val notification = info.customNotification ?: info.notification ?: build(context, info, fromReceiver)
        manager.notify(NOTIFICATION_ID, notification)
    }

    private fun build(context: Context, info: NotificationConfig, fromReceiver: Boolean) =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(info.icon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, image(info)))
            .setContentIntent(tapIntent(context, fromReceiver))
            .setAutoCancel(true)
            .build()

    /** The host's chosen image first, else the config's first style image. */
    private fun image(info: NotificationConfig): Int =
        LingDongNotifiedModule.instance.notifiedStore.notifiedIds().firstOrNull()
            ?: info.styleOneImages.first()

    private fun tapIntent(context: Context, fromReceiver: Boolean): PendingIntent {
        val intent = Intent(context, LingDongTempActivity::class.java)
            .putExtra(EXTRA_FROM_RECEIVER, fromReceiver)
        // With the fixed request code, FLAG_UPDATE_CURRENT replaces the extras of an earlier
        // pending intent, so a tap delivers the latest fromReceiver value.
        return PendingIntent.getActivity(
            context, NOTIFICATION_ID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
