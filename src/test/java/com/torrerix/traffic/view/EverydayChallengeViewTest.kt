package com.torrerix.traffic.view

import android.app.Activity
import android.view.View
import com.sun.net.httpserver.HttpServer
import com.torrerix.traffic.adapter.ChallengeAdapter
import com.torrerix.component.dialog.IdiomTrueDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class EverydayChallengeViewTest {
    private lateinit var server: HttpServer

    @Before
    fun startBackend() {
        val records = (1..7).joinToString(",") { "{\"dataItem\":\"{\\\"text\\\":\\\"idiom $it\\\"}\"}" }
        val page = "{\"data\":{\"records\":[$records]}}".toByteArray()
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            exchange.requestBody.readBytes()
            exchange.sendResponseHeaders(200, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
        server.start()
        System.setProperty("gamenet.base.url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopBackend() {
        server.stop(0)
        System.clearProperty("gamenet.base.url")
    }

    @Test
    fun theChallengeAsksForTheShownIdiomAmongSixAndAnswersTheRightPick() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = EverydayChallengeView(activity)
        view.setDataJson("{\"code\":\"idioms\"}")
        activity.setContentView(view)
        repeat(50) {
            Thread.sleep(40)
            ShadowLooper.idleMainLooper()
        }
        val question = view.binding.challengeQuestion.text.toString()
        val adapter = view.binding.challengeRecycler.adapter as ChallengeAdapter
        val options = adapter.data.map { it.text }
        assertEquals(6, options.toSet().size)
        assertTrue(question in options)

        // Confirming with nothing picked only asks for a pick
        view.binding.challengeCertain.performClick()
        assertEquals(1, ShadowToast.shownToastCount())
        assertNull(ShadowDialog.getLatestDialog())

        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(activity), options.indexOf(question))
        view.binding.challengeCertain.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is IdiomTrueDialog)
    }
}
