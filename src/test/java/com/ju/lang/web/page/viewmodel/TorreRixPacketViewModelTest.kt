package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.os.Looper
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.relax.game.business.config.CommonConfig
import com.torrerix.education.ServedAnswer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The lottery's prizes: a points prize is added; a cash prize and a withdrawal wait for WeChat, which is not
 * bound here (nor installed), so no withdrawal is sent, and binding it answers not bound. (A draw that needs a video first can't be reached: the
 * list that says so is read under hidden keys, and the videos' loading dialog parses a hidden, blank colour.)
 */
@RunWith(RobolectricTestRunner::class)
class TorreRixPacketViewModelTest {

    private val backend = ServedAnswer()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun tearDown() {
        backend.stop()
        CommonConfig.activityChannel = "0"
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    @Test
    fun pointsAreAddedAndCashWaitsForWeChatWhichIsNotBound() {
        val viewModel = TorreRixPacketViewModel()
        val before = TorreRixPacketDataManager.instance.userTotalPoint
        viewModel.handleLuckResult(activity, TorreRixPacketLuckResultData(type = 2, point = 30))
        assertEquals(before + 30, TorreRixPacketDataManager.instance.userTotalPoint)

        CommonConfig.activityChannel = "200"
        viewModel.handleLuckResult(activity, TorreRixPacketLuckResultData(type = 1, point = 100, cashOutId = 7))
        viewModel.cashOut(activity, 7, "")
        settle()

        assertEquals(before + 30, TorreRixPacketDataManager.instance.userTotalPoint)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(0, backend.requests.get())
    }

    @Test
    fun bindingWeChatAnswersNotBoundAndKeepsNoAccount() {
        var bound: Boolean? = null
        TorreRixPacketWechatViewModel().loginWithWechat(activity) { bound = it }

        assertEquals(false, bound)
        assertNull(TorreRixPacketDataManager.instance.weChatData)
        assertEquals(0, backend.requests.get())
    }
}
