/*
 * Hosts TabPayoutsFragment with its widget data, clicks the cash-out button past the debounce, and
 * reads the started intent. The tab's look reaches PayoutsActivity as a StepViewData JSON extra
 * under other names. bgImgUrl becomes crashUrl, bgColorStart and bgColorEnd become crashStartColor
 * and crashEndColor, and redPackUrl becomes redPacketUrl.
 */
package com.torrerix.page_step.fragment

import com.google.gson.Gson
import com.torrerix.page_step.StepHost
import com.torrerix.page_step.StepHost.Companion.clickLater
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.data.TabPayoutsData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringCipher

/** The cash-out tab (TopPayoutsView's fragment): its button opens the payouts page in the tab's look. */
@RunWith(RobolectricTestRunner::class)
class TabPayoutsFragmentTest {
    private val host = StepHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theCashOutButtonOpensThePayoutsPageInTheTabsLook() {
        val data = TabPayoutsData(redPackUrl = "https://img.test/packet.png").apply {
            themeColor = "#FF5A3C"
            bgImgUrl = "https://img.test/bg.png"
            bgColorStart = "#FFFFFF"
            bgColorEnd = "#FFEEDD"
        }
        val tab = host.host(TabPayoutsFragment(), data)

        clickLater(tab.binding.crashOut)

        // Robolectric records the intent on the home activity, which the fragment is added to.
        val opened = shadowOf(host.home).nextStartedActivity
        assertEquals(PayoutsActivity::class.java.name, opened.component?.className)
        // Parsed with the same hidden key and Gson, as the payouts page would read it.
        val look = Gson().fromJson(opened.getStringExtra(StringCipher.encrypt("")), StepViewData::class.java)
        assertEquals(listOf(data.bgImgUrl, data.bgColorStart, data.bgColorEnd, data.redPackUrl),
            listOf(look.crashUrl, look.crashStartColor, look.crashEndColor, look.redPacketUrl))
        // The page's amount buttons take their text colours from blank hidden strings: opening stops there.
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            Robolectric.buildActivity(PayoutsActivity::class.java, opened).setup()
        }
    }
}
