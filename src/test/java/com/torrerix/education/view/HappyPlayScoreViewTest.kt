/*
 * Robolectric test that drives HappyPlayScoreView through three stages: an empty record list, two
 * saved games, and a tap on a record row. Games are written through a separate HappyPlayViewModel.
 * The view sees them only after view.onResume() reloads, so the two share stored records rather
 * than an in-memory list. The last step reads the intent that the tap started and parses its extra
 * with Gson as a list of teamData.
 */
package com.torrerix.education.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.R
import com.torrerix.education.activity.HappyPlay2Activity
import com.torrerix.education.view.HappyPlayScoreView.countData
import com.torrerix.education.view.HappyPlayScoreView.teamData
import com.torrerix.education.viewmodel.HappyPlayViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringCipher

@RunWith(RobolectricTestRunner::class)
class HappyPlayScoreViewTest {

    @Test
    fun savedGamesAreListedNewestFirstAndTheBoardOpensWithTwoTeams() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = HappyPlayScoreView(activity)
        view.setDataJson("{\"themeColor\":\"#3366FF\"}")
        activity.setContentView(view)
        val tip = view.findViewById<TextView>(R.id.tip)!!
        val records = view.findViewById<RecyclerView>(R.id.recycler)!!.adapter!!

        // onResume is what loads the records, and nothing has been saved yet, so the empty-state
        // tip must be showing.
        view.onResume()
        assertEquals(View.VISIBLE, tip.visibility)

        val viewModel = HappyPlayViewModel()
        val teams = listOf(teamData("Reds", 7, 1, "#E53935"), teamData("Blues", 4, 0, "#1E88E5"))
        // The same team list is saved twice, under names "1" and "2", so only the order tells the
        // two records apart.
        viewModel.addScore(activity, countData("1", "first", teams))
        viewModel.addScore(activity, countData("2", "second", teams))
        // The view does not pick up the two saves until this second reload.
        view.onResume()
        assertEquals(2, records.itemCount)
        assertEquals(View.GONE, tip.visibility)
        // Records come back newest first: "2" was added last and is listed before "1".
        assertEquals(listOf("2", "1"), viewModel.loadScores(activity).map { it.name })

        (view.findViewById<View>(R.id.name1)!!.parent as View).performClick()
        // The click on the parent of the first row's name view must start HappyPlay2Activity.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HappyPlay2Activity::class.java.name, next.component!!.className)
        val board: List<teamData> = Gson().fromJson(next.getStringExtra(StringCipher.decrypt("")), object : TypeToken<List<teamData>>() {}.type)
        // The teams were saved with scores 7 and 4, but the new board starts both at 0, and each
        // team keeps its own colour.
        assertEquals(listOf(0, 0), board.map { it.score })
        assertEquals(2, board.map { it.color }.distinct().size)
    }
}
