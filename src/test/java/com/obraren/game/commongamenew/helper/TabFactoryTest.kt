/*
 * Asks TabFactory for the fragment of a tab name that has no fragment class, and expects null. The
 * bridge here makes empty events and ignores reports.
 */
package com.obraren.game.commongamenew.helper

import org.json.JSONObject
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import unnamed.EventBridge

@RunWith(RobolectricTestRunner::class)
class TabFactoryTest {

    private val bridge = object : EventBridge {
        override fun createEvent(event: String) = JSONObject()
        override fun reportTab(tabName: String, data: JSONObject) {}
    }

    @Test
    fun tabWithoutAFragmentClassGivesNoFragment() {
        assertNull(TabFactory.instance.getTabFragment(bridge, "nick", "avatar", false, "no-such-tab"))
    }
}
