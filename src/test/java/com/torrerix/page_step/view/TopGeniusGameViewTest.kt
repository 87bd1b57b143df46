/*
 * Binds TopGeniusGameView to two entries and checks the start button through the activity's
 * started intents. An entry without a jumpUrl starts nothing, and one with a jumpUrl opens
 * ComponentTabActivity.
 */
package com.torrerix.page_step.view

import androidx.fragment.app.FragmentActivity
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.page_step.data.TopGeniusListData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A mini-game entry: it shows its game, and its start button opens the game's page when the entry has one. */
@RunWith(RobolectricTestRunner::class)
class TopGeniusGameViewTest {

    @Test
    fun showsTheGameAndStartOpensItsPageOnlyWhenItHasOne() {
        val app = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // bindData returns the view, so the binding is read straight off the call.
        val noPage = TopGeniusGameView(app).bindData(TopGeniusListData(title = "Sums", content = "Add up"))
        assertEquals("Sums", noPage.binding.title.text.toString())
        assertEquals("Add up", noPage.binding.statement.text.toString())
        noPage.binding.start.performClick()
        assertNull(shadowOf(app).nextStartedActivity)

        TopGeniusGameView(app).bindData(TopGeniusListData(title = "Words", jumpUrl = "page/words")).binding.start.performClick()
        assertEquals(ComponentTabActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
