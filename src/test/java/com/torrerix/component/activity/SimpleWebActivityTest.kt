/*
 * Starts SimpleWebActivity with a page address under the extra key that StringCipher.decode
 * returns, then checks that the activity's WebView loaded exactly that address.
 */
package com.torrerix.component.activity

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class SimpleWebActivityTest {

    @Test
    fun opensThePageItIsGiven() {
        val url = "http://localhost:8080/page.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), SimpleWebActivity::class.java)
            .putExtra(StringCipher.decode(""), url)

        val activity = Robolectric.buildActivity(SimpleWebActivity::class.java, intent).setup().get()

        // lastLoadedUrl is the address from the WebView's most recent load call.
        assertEquals(url, shadowOf(activity.binding.webView).lastLoadedUrl)
    }
}
