/*
 * Checks HappyPlayEditActivity, which edits a list of teams passed in as Gson JSON and, on back,
 * hands the list to the scoreboard screen that fits the team count. start encodes teams into the
 * launch intent, and teamsOf decodes them from the started intent under the same StringCipher key.
 * Adding grows the list up to four teams, and a fifth add is refused with HappyEditTipDialog.
 */
package com.torrerix.education.activity

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.dialog.HappyEditTipDialog
import com.torrerix.education.view.HappyPlayScoreView.teamData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class HappyPlayEditActivityTest {

    private fun start(teams: List<teamData>): HappyPlayEditActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HappyPlayEditActivity::class.java)
            .putExtra(StringCipher.encrypt(""), Gson().toJson(teams))
        return Robolectric.buildActivity(HappyPlayEditActivity::class.java, intent).setup().get()
    }

    /**
     * The anonymous TypeToken keeps the List<teamData> element type for Gson.
     */
    private fun teamsOf(intent: Intent): List<teamData> =
        Gson().fromJson(intent.getStringExtra(StringCipher.encrypt("")), object : TypeToken<List<teamData>>() {}.type)

    @Test
    fun anAddedTeamGoesBackToTheThreeTeamBoard() {
        val activity = start(listOf(teamData("Reds", 3, 1, "#E53935"), teamData("Blues", 5, 0, "#1E88E5")))
        val list = activity.getBinding().recyclerView

        // One add on a two-team list makes three rows.
        activity.getBinding().addButton.performClick()
        assertEquals(3, list.adapter!!.itemCount)

        // Back sends the edited list on and finishes the editor.
        activity.getBinding().backIcon.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HappyPlay3Activity::class.java.name, next.component!!.className)
        val teams = teamsOf(next)
        // The passed-in teams keep their names and order ahead of the added one.
        assertEquals(listOf("Reds", "Blues"), teams.take(2).map { it.name })
        // The added third team starts at 0, after the passed-in scores 3 and 5.
        assertEquals(listOf(3, 5, 0), teams.map { it.score })
        // The added team's color is written as # followed by six uppercase hex digits.
        assertTrue(teams[2].color.matches(Regex("#[0-9A-F]{6}")))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFifthTeamIsRefusedWithTheTip() {
        val colors = listOf("#E53935", "#1E88E5", "#43A047", "#FB8C00")
        val activity = start(colors.mapIndexed { i, c -> teamData("T$i", 0, 0, c) })

        activity.getBinding().addButton.performClick()

        // The count stays at 4 after the add, so four teams is the limit.
        assertEquals(4, activity.getBinding().recyclerView.adapter!!.itemCount)
        assertTrue(ShadowDialog.getLatestDialog() is HappyEditTipDialog)
        activity.getBinding().backIcon.performClick()
        // Four teams lead back to HappyPlay4Activity, just as three led to HappyPlay3Activity.
        assertEquals(HappyPlay4Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
