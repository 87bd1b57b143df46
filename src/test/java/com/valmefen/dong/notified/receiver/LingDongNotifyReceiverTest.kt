/*
 * A second call after cancelAll posts nothing. That shows the receiver itself remembers it already
 * posted, independently of what the notification manager still shows.
 */
package com.valmefen.dong.notified.receiver

import android.app.NotificationManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notification alarm (its action is a hidden, blank string): it posts the module's notification once a day. */
@RunWith(RobolectricTestRunner::class)
class LingDongNotifyReceiverTest {

    @Test
    fun postsTheNotificationOnceADay() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(NotificationManager::class.java)!!

        LingDongNotifyReceiver().onReceive(context, Intent(""))
        assertEquals(1, shadowOf(manager).allNotifications.size)

        // Clearing the posted notification first means a zero count can only come from the
        // receiver skipping the second post.
        manager.cancelAll()
        LingDongNotifyReceiver().onReceive(context, Intent(""))
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
