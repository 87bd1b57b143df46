/*
 * Adds the charge fragment to a bare activity and hands it an EventBridge that records every tab
 * report. It then feeds the fragment an event and the host's data.
 */
package com.ju.lang.web.page

import androidx.fragment.app.FragmentActivity
import com.valmefen.dong.notified.LingDongNotifiedModule
import com.valmefen.dong.widget.LingDongWidgetModule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.EventBridge
import unnamed.WidgetRegistry2

/** The charge tab: the page's events are reported under its tab, and once the launcher is done it offers the charge widget. */
@RunWith(RobolectricTestRunner::class)
class TorreRixChargeFragmentTest {

    @Test
    fun reportsThePageEventsAndOffersTheChargeWidgetAfterTheLauncher() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TorreRixChargeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val reported = ArrayList<Pair<String, JSONObject>>()
        // handlerEvent reports through this bridge, so the bridge is set first. The one recorded
        // pair holds the tab name and the very event object passed in.
        fragment.onSetCallback(object : EventBridge {
            override fun createEvent(event: String) = JSONObject().put("event", event)
            override fun reportTab(tabName: String, data: JSONObject) { reported.add(tabName to data) }
        })

        val event = JSONObject().put("", "")
        fragment.handlerEvent(event)
        assertEquals(listOf(fragment.getTabName() to event), reported)

        // After onSendData the widget store lists the charge widget's provider before the general
        // one, and the notification store keeps three ids.
        fragment.onSendData(JSONObject().put("", true))
        assertEquals(
            listOf(WidgetRegistry2.chargeWidgetProviderName, WidgetRegistry2.widgetProviderName),
            LingDongWidgetModule.instance.widgetStore.names()
        )
        assertEquals(3, LingDongNotifiedModule.instance.notifiedStore.notifiedIds().size)
    }
}
