/*
 * Exercises the error notebook view together with the screen and the view model that feed it. The
 * first test saves a note through ErrorNoteBooksAddActivity while the view is already shown, then
 * expects the view to list the note and to open ErrorNoteBooksDetailActivity from a row. The
 * second test stores two notes through ErrorNoteBooksViewModel before the view exists. It then
 * switches the time filter and deletes a row, checking both the list and the stored JSON.
 */
package com.torrerix.education.view

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.activity.ErrorNoteBooksDetailActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ErrorNoteBooksViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * One day in milliseconds, 86 400 000, used to date a note two days back.
     */
    private val day = 24 * 60 * 60 * 1000L

    private fun show() = ErrorNoteBooksView(activity).apply {
        setDataJson("{\"themeColor\":\"#3366FF\"}")
        activity.setContentView(this)
    }

    /**
     * Returns the list the notebook adapter currently holds, which is what the filter buttons and
     * deletes change.
     */
    private fun ErrorNoteBooksView.notes() = (findViewById<RecyclerView>(R.id.rvNoteBooks)!!.adapter as ErrorNotebooksAdapter).data

    @Test
    fun aNoteWrittenByHandShowsInTheNotebookAndOpensItsDetail() {
        val view = show()
        assertEquals(0, view.notes().size)

        val look = KnowledgeParkourViewData().apply { themeColor = "#3366FF" }
        val intent = Intent(activity, ErrorNoteBooksAddActivity::class.java).putExtra("", look)
        val add = Robolectric.buildActivity(ErrorNoteBooksAddActivity::class.java, intent).setup().get()
        add.findViewById<EditText>(R.id.edRemark)!!.setText("carry the one")
        add.findViewById<View>(R.id.tvSave)!!.performClick()

        // Saving finishes the add screen. The view, still shown in the first activity, then lists
        // the new remark without being rebuilt.
        assertTrue(add.isFinishing)
        assertEquals(listOf("carry the one"), view.notes().map { it.recordRemark })
        val adapter = view.findViewById<RecyclerView>(R.id.rvNoteBooks)!!.adapter as ErrorNotebooksAdapter
        // The listener is called directly with position 0 rather than through a tap on a laid-out
        // row.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, view, 0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ErrorNoteBooksDetailActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun theTimeFilterHidesOlderNotesAndADeletedNoteIsGone() {
        val notebook = ErrorNoteBooksViewModel()
        val key = notebook.getKnowledgeGameLiveKey()
        // Note 1 is dated two days ago and note 2 keeps the default date. The expected levels 4
        // and 7 show that gameLevel comes from questionIndex for the first game type and from
        // mainPageId for the second.
        notebook.addNote(activity, key, ErrorNoteBooksData(1L, ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD, questionIndex = 4, recordDate = System.currentTimeMillis() - 2 * day))
        notebook.addNote(activity, key, ErrorNoteBooksData(2L, ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD, mainPageId = 7))
        val view = show()
        assertEquals(listOf(4, 7), view.notes().map { it.gameLevel })

        // Today keeps only note 2, since note 1 is two days old. All brings both back in id order.
        view.findViewById<View>(R.id.tvToday)!!.performClick()
        assertEquals(listOf(2L), view.notes().map { it.id })
        view.findViewById<View>(R.id.tvAll)!!.performClick()
        assertEquals(listOf(1L, 2L), view.notes().map { it.id })

        val adapter = view.findViewById<RecyclerView>(R.id.rvNoteBooks)!!.adapter as ErrorNotebooksAdapter
        // A child click on row 0 removes note 1 from the list. The stored JSON still holds note 2,
        // showing the delete reached storage without wiping it.
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, view, 0)
        assertEquals(listOf(2L), view.notes().map { it.id })
        assertTrue(notebook.getNoteBookJson(activity, key).contains("\"id\":2"))
    }
}
