/*
 * Fills WrongNotesSelectPicturesAdapter with three pictures in add mode, backed by a view model
 * over an in-memory Room database. It then taps the remove button on the first bound row.
 * Afterwards the last two pictures remain, and the item count is still three, one item more than
 * the pictures left.
 */
package com.torrerix.education.adapter

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.viewmodel.WrongNotesViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WrongNotesSelectPicturesAdapterTest {

    @Test
    fun removingAPictureFromAFullListBringsBackTheAddSlot() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = WrongNotesViewModel(
            Room.inMemoryDatabaseBuilder(activity, WrongNotesDatabase::class.java).build().getDao()
        )
        val adapter = WrongNotesSelectPicturesAdapter(viewModel = viewModel, actionMode = WrongNotesViewModel.ActionMode.Add)
        val pictures = listOf("a", "b", "c").map { WrongNotesPictureEntity(imagePath = "content://pic/$it") }
        pictures.forEach(adapter::addPicture)
        // With three pictures the count equals the picture count, so no extra item is shown yet.
        assertEquals(3, adapter.itemCount)

        // The holder is created and bound by hand on a bare FrameLayout parent with no
        // RecyclerView, so position 0 is picture a.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        holder.binding.remove.performClick()

        assertEquals(pictures.drop(1), adapter.getNonNullPictures())
        assertEquals(3, adapter.itemCount)
    }
}
