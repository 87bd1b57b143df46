/*
 * Checks that the web page fragment loads its address again when a detach and attach recreate its
 * view, not only when the view is first created.
 */
package com.torrerix.component.fragment

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageFragmentTest {

    @Test
    fun aPageShownAgainWithANewViewLoadsItsAddressAgain() {
        val url = "http://localhost:8080/page.html"
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = WebPageFragment.newInstance(url, false)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        // Reattaching builds a new binding and WebView, so the load must happen on view creation.
        host.supportFragmentManager.beginTransaction().attach(fragment).commitNow()

        // lastLoadedUrl is read from the recreated WebView, so it proves the new view loaded the
        // address itself.
        assertEquals(url, shadowOf(fragment.binding.webView).lastLoadedUrl)
    }
}
