/*
 * Robolectric test that ReactionTrainEntryView passes the exeType from its JSON data on to
 * ReactionTrainActivity. The view starts with a zero exercise count. Tapping start launches the
 * activity with a ReactionTrainViewData extra that carries the same exeType.
 */
package com.torrerix.education.view

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.R
import com.torrerix.education.activity.ReactionTrainActivity
import com.torrerix.education.data.ReactionTrainViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class ReactionTrainEntryViewTest {

    @Test
    fun startOpensTheTrainingOfTheTilesKind() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ReactionTrainEntryView(activity)
        // exeType 2 is the value followed through to the started intent.
        view.setDataJson("{\"exeType\":2,\"themeColor\":\"#3366FF\"}")
        activity.setContentView(view)

        // Nothing has been exercised yet in a fresh test environment, so the count reads "0".
        assertEquals("0", view.findViewById<TextView>(R.id.reaction_train_entry_exe_times)!!.text.toString())
        view.findViewById<TextView>(R.id.reaction_train_entry_start_button)!!.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ReactionTrainActivity::class.java.name, next.component!!.className)
        // The extra is a Serializable ReactionTrainViewData, read under the key that
        // StringCipher.encrypt returns.
        assertEquals(2, (next.getSerializableExtra(StringCipher.encrypt("")) as ReactionTrainViewData).exeType)
    }
}
