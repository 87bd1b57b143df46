/*
 * Checks that ControlIdiomActivity shows its tip and no list adapter when no idioms are saved, and
 * lists every saved idiom once some are. Each launch builds a fresh activity, so the second one
 * reads the idioms saved between the two launches.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.viewmodel.DailyNewIdiomViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class ControlIdiomActivityTest {

    /**
     * Builds the launch intent and drives the activity through create, start and resume, returning
     * it ready to inspect.
     */
    private fun start(): ControlIdiomActivity {
        val app = RuntimeEnvironment.getApplication()
        val viewData = DailyNewIdiomViewData().apply { themeColor = "#3366FF" }
        // The view data rides in the intent under the key that StringCipher.decrypt returns.
        val intent = Intent(app, ControlIdiomActivity::class.java).putExtra(StringCipher.decrypt(""), viewData)
        return Robolectric.buildActivity(ControlIdiomActivity::class.java, intent).setup().get()
    }

    @Test
    fun theLearnedIdiomsAreListedAndNoneShowsTheTip() {
        val empty = start()
        assertEquals(View.VISIBLE, empty.getBinding().tip.visibility)
        assertNull(empty.getBinding().recycler.adapter)

        // Saving through the view model before the second launch is what gives the new activity
        // two idioms to list; the assertions after it look only at that second activity.
        DailyNewIdiomViewModel().saveIdioms(RuntimeEnvironment.getApplication(), mutableListOf(
            DailyIdiomData("one", "yi", "first", "start", "none"),
            DailyIdiomData("two", "er", "second", "next", "some"),
        ))
        val listed = start()
        // Two idioms were saved, so the adapter must report exactly two items.
        assertEquals(2, listed.getBinding().recycler.adapter!!.itemCount)
    }
}
