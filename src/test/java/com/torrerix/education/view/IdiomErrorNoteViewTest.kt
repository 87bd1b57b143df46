/*
 * Robolectric test of IdiomErrorNoteView. It writes three mistakes straight into
 * SkillIdiomDataBase through SkillIdiomDao, then builds the view, which reads them back. The list
 * first holds an ErrorNotebooksAdapter. Tapping a rank swaps in an IdiomErrorNoteAdapter, and the
 * tvToday filter narrows that same adapter's data, so one reference serves both checks. Tapping an
 * item starts IdiomErrorNoteActivity with the chosen MistakesData as a serializable extra.
 */
package com.torrerix.education.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomErrorNoteActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.adapter.IdiomErrorNoteAdapter
import com.torrerix.education.data.MistakesData
import com.torrerix.education.database.SkillIdiom.SkillIdiomDao
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdiomErrorNoteViewTest {

    @Test
    fun aRankShowsItsMistakesSinceTheChosenTimeAndOpensOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Times are relative to now. q1 is two days old (2 × 24 × 60 × 60 × 1000 = 172,800,000 ms
        // earlier), while q2 and q3 are current.
        val now = System.currentTimeMillis()
        SkillIdiomDataBase(activity).writableDatabase.use { db ->
            SkillIdiomDao.insertMisTake(db, MistakesData("童生", "q1", listOf("a", "b"), "a", now - 2 * 24 * 60 * 60 * 1000L, 1))
            SkillIdiomDao.insertMisTake(db, MistakesData("童生", "q2", listOf("a", "b"), "b", now, 2))
            // q3 belongs to a different rank, so it must never appear under the rank tapped below.
            SkillIdiomDao.insertMisTake(db, MistakesData("秀才", "q3", listOf("a", "b"), "a", now, 1))
        }
        // The rows go in before the view exists, so its first load already sees them.
        val view = IdiomErrorNoteView(activity).apply {
            setDataJson("{\"themeColor\":\"#3366FF\"}")
            activity.setContentView(this)
        }
        val list = view.findViewById<RecyclerView>(R.id.rvNoteBooks)!!
        assertTrue(list.adapter is ErrorNotebooksAdapter)

        view.findViewById<View>(R.id.tongshen)!!.performClick()
        val mistakes = list.adapter as IdiomErrorNoteAdapter
        // Newest first: q2, stamped now, comes before q1, stamped two days back.
        assertEquals(listOf("q2", "q1"), mistakes.data.map { it.question })
        // The today filter drops q1, whose time lies two days before now, and keeps q2.
        view.findViewById<View>(R.id.tvToday)!!.performClick()
        assertEquals(listOf("q2"), mistakes.data.map { it.question })

        // After filtering, position 0 is q2, so that is the mistake handed to the next screen.
        mistakes.getOnItemClickListener()!!.onItemClick(mistakes, view, 0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(IdiomErrorNoteActivity::class.java.name, next.component!!.className)
        assertEquals("q2", (next.getSerializableExtra("") as MistakesData).question)
    }
}
