/*
 * Runs WrongNotesViewModel over an in-memory Room database and waits for LiveData with idleUntil
 * and await. Subjects are listed with note counts, highest position first. Notes are added with
 * pictures under a subject, loaded by subject, and edited through setNoteId and updateNote, and
 * pictures are deleted one at a time. Deleting a subject renumbers the rest, and adding a subject
 * under an id in use reports an error and leaves the list unchanged.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.torrerix.education.data.Difficulty
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.db.notes.WrongNotesDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WrongNotesViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val viewModel = WrongNotesViewModel(
        Room.inMemoryDatabaseBuilder(context, WrongNotesDatabase::class.java).build().getDao()
    )

    /** Room works on its own threads and hands results to the main looper: run that looper until [done] holds. */
    private fun idleUntil(done: () -> Boolean) {
        // At most 500 rounds of 10 ms, about five seconds.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * An empty observer makes the LiveData active so its Room query runs. The helper then waits
     * until done accepts the value, and the value cannot be null there.
     */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        observeForever { }
        idleUntil { value?.let(done) == true }
        return value!!
    }

    /**
     * Adds each name as a subject and waits for the list to reach that size. It returns the
     * subjects as stored, with ids and positions filled in.
     */
    private fun addSubjects(vararg names: String): List<WrongNotesSubjectEntity> {
        names.forEach { viewModel.addSubject(WrongNotesSubjectEntity(name = it, icon = WrongNoteSubjectIconType.Icon1)) }
        return viewModel.subjectsWithCount.await { it.size == names.size }.map { it.subject }
    }

    @Test
    fun keepsANoteWithItsPicturesUnderItsSubject() {
        val subjects = addSubjects("math", "physics")
        // The later subject gets the higher position and is listed first.
        assertEquals(listOf("physics" to 1, "math" to 0), subjects.map { it.name to it.position })
        val math = subjects[1]

        var saved = false
        viewModel.addNote(
            WrongNotesEntity(title = "2+2", subjectId = math.id, difficulty = Difficulty.Hard, content = "4"),
            listOf(WrongNotesPictureEntity(imagePath = "content://pic/1"))
        ) { saved = true }
        idleUntil { saved }

        viewModel.loadNotes(math.id)
        val note = viewModel.notes.await { it.isNotEmpty() }.single()
        assertEquals("2+2", note.note.title)
        assertEquals(Difficulty.Hard, note.note.difficulty)
        assertEquals(listOf("content://pic/1"), note.pictures.map { it.imagePath })
        assertEquals("math", note.subject?.name)
        // physics, listed first, has no notes, and math has the one just added.
        assertEquals(listOf(0, 1), viewModel.subjectsWithCount.await { it[1].noteCount == 1 }.map { it.noteCount })
    }

    @Test
    fun editingANoteKeepsItsPicturesAndAddsTheNewOnes() {
        val subject = addSubjects("math").single()
        viewModel.addNote(
            WrongNotesEntity(title = "old", subjectId = subject.id, difficulty = Difficulty.Easy),
            listOf(WrongNotesPictureEntity(imagePath = "content://pic/1"))
        ) { }
        viewModel.loadNotes(subject.id)
        val stored = viewModel.notes.await { it.isNotEmpty() }.single()

        // setNoteId selects which note's detail noteDetail publishes.
        viewModel.setNoteId(stored.note.id)
        var updated = false
        viewModel.updateNote(
            stored.note.copy(title = "new"),
            stored.pictures + WrongNotesPictureEntity(imagePath = "content://pic/2")
        ) { updated = true }
        idleUntil { updated }
        val detail = viewModel.noteDetail.await { it.note.title == "new" && it.pictures.size == 2 }
        assertEquals(listOf("content://pic/1", "content://pic/2"), detail.pictures.map { it.imagePath })

        viewModel.deletePicture(detail.pictures.first())
        assertEquals(
            listOf("content://pic/2"),
            viewModel.noteDetail.await { it.pictures.size == 1 }.pictures.map { it.imagePath }
        )
    }

    @Test
    fun deletingASubjectClosesTheGapInTheOrder() {
        val subjects = addSubjects("a", "b", "c")
        // Removing b, at position 1, leaves c at 1 and a at 0 rather than c at 2.
        viewModel.deleteSubject(subjects.single { it.name == "b" })
        val left = viewModel.subjectsWithCount.await { it.size == 2 }
        assertEquals(listOf("c" to 1, "a" to 0), left.map { it.subject.name to it.subject.position })
    }

    @Test
    fun aSecondSubjectUnderAnIdInUseIsReportedNotAdded() {
        val first = addSubjects("math").single()
        var error: Throwable? = null
        // copy keeps first's id, so the insert clashes with the stored row and the error callback
        // is called instead.
        viewModel.addSubject(first.copy(name = "again")) { error = it }
        idleUntil { error != null }
        assertEquals(listOf("math"), viewModel.subjectsWithCount.value!!.map { it.subject.name })
    }
}
