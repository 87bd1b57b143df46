package com.ju.lang.web.page

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ju.lang.setting.R
import com.relax.game.business.config.CommonConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.EventBridge

/**
 * The settings tab: shown, it lays out its feed ad; signing in with WeChat, which is not installed here,
 * reports nothing to the tab host; the host's start data fills in the user (its values share one hidden key).
 */
@RunWith(RobolectricTestRunner::class)
class TorreRixSettingPageTest {

    @After
    fun tearDown() {
        CommonConfig.activityChannel = "0"
    }

    @Test
    fun showsItsAdSignsInOnlyWithWeChatAndShowsTheHostsUser() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = TorreRixSettingPage()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val reported = ArrayList<String>()
        val host = object : EventBridge {
            override fun createEvent(event: String) = JSONObject().put("event", event)
            override fun reportTab(tabName: String, data: JSONObject) { reported.add(tabName) }
        }
        page.onSetCallback(host)
        val view = page.requireView()

        page.onHiddenChanged(false)
        assertEquals(1, view.findViewById<FrameLayout>(R.id.fl_ad)!!.childCount)

        CommonConfig.activityChannel = "200"
        view.findViewById<View>(R.id.tv_nick)!!.performClick()
        assertTrue(reported.isEmpty())

        page.onSendData(host.createEvent("").put("", true))
        assertEquals("true", view.findViewById<TextView>(R.id.tv_nick)!!.text.toString())
    }
}
