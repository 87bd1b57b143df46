/*
 * Checks that GuestsSeatedAddEventActivity's location and extra fields each drive their own
 * character counter.
 */
package com.torrerix.education.activity

import android.content.Intent
import com.torrerix.component.data.BaseJsonViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class GuestsSeatedAddEventActivityTest {

    @Test
    fun eachFieldsCounterCountsItsOwnText() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, GuestsSeatedAddEventActivity::class.java)
            .putExtra(StringCipher.decode(""), BaseJsonViewData())
        val binding = Robolectric.buildActivity(GuestsSeatedAddEventActivity::class.java, intent).setup().get().getBinding()

        // The counters must update as text is set, with no button pressed.
        binding.location.setText("hall")
        binding.extra.setText("no gifts")
        // 'hall' has 4 characters and 'no gifts' has 8, the space included, so each counter shows
        // only its own field's length.
        assertEquals("4", binding.locationSize.text.toString())
        assertEquals("8", binding.extraSize.text.toString())
    }
}
