/*
 * Shows the notes of one note book, chosen by index from the list the view model loads, and lets
 * the user add a note at the top, open a note in PlanningNote2Activity, or delete one after a
 * confirmation dialog. The whole list is saved through the view model in onPause and reloaded in
 * onResume, so edits made on the second screen appear on return.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.d.lib.slidelayout.SlideLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.adapter.PlanningNote1Adapter
import com.torrerix.education.data.PlanNoteBookData
import com.torrerix.education.data.PlanNoteData
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationActivityPlaningNote1Binding
import com.torrerix.education.dialog.NoteBookTipDialog
import com.torrerix.education.viewmodel.PlanningNoteViewModel
import com.page.travel.util.GlideUtils
import unnamed.AppConfig2
import unnamed.ImageLoader2
import unnamed.StringCipher

class PlanningNote1Activity : BaseActivity<EducationActivityPlaningNote1Binding>() {
    private val viewModel = PlanningNoteViewModel()
    /**
     * Replaced by a fresh load in onViewInflate and in each onResume; handlers read it through
     * bookIndex at click time, so they always act on the latest load.
     */
    private var noteBooks = mutableListOf<PlanNoteBookData>()


    /**
     * Taken from the intent with default 0; an index past the end of noteBooks makes every
     * noteBooks[bookIndex] access throw IndexOutOfBoundsException.
     */
    private var bookIndex = 0
    private lateinit var noteData: PlanningNoteViewData

    /**
     * Assigned in onViewInflate; onResume calls setList on it, so onViewInflate has to run first
     * or the lateinit access throws.
     */
    private lateinit var noteAdapter: PlanningNote1Adapter

    /**
     * Applies the theme from noteData (background image and button color) and the selected book's
     * title; Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
     * string.
     */
    private fun initData() {
        GlideUtils.loadBackground(noteData.bgImgUrl, binding.root)
        binding.btn.setBackgroundColor(Color.parseColor(noteData.themeColor))

        ImageLoader2.with(this)
            .load(StringCipher.decrypt(""))
            .into(binding.img)

        binding.title.text = noteBooks[bookIndex].name

        // Show the empty-state image and tip only when the note book has no notes
        if (noteBooks[bookIndex].noteList.isEmpty()) {
            binding.img.visibility = View.VISIBLE
            binding.tip.visibility = View.VISIBLE
        } else {
            binding.img.visibility = View.INVISIBLE
            binding.tip.visibility = View.INVISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        // Writes the whole list, including additions and deletions made here; Android pauses this
        // activity before the next one resumes, so PlanningNote2Activity can read the saved state.
        viewModel.saveNotes(this, noteBooks)
    }

    override fun onResume() {
        super.onResume()
        // Only the adapter list is refreshed here, not the title or the empty-state views.
        noteBooks = viewModel.getNotes(this)
        noteAdapter.setList(noteBooks[bookIndex].noteList)
    }

    override fun onViewInflate() {

        noteData = intent.getSerializableExtra(StringCipher.decrypt("")) as PlanningNoteViewData
        bookIndex = intent.getIntExtra(StringCipher.decrypt(""), 0)

        // Loaded here as well as in onResume because initData needs the books before the first
        // onResume.
        noteBooks = viewModel.getNotes(this)

        initData()

        noteAdapter = PlanningNote1Adapter()

        binding.back.setOnClickListener {
            finish()
        }

        // Insert a new empty note at the top of the current note book
        binding.btn.setOnClickListener {
            // Index 0 puts the new note first; it starts with the current time and an empty item
            // list.
            noteBooks[bookIndex].noteList.add(
                0,
                PlanNoteData(StringCipher.decrypt(""), AppConfig2.currentTime(), mutableListOf())
            )
            noteAdapter.setList(noteBooks[bookIndex].noteList)
            binding.img.visibility = View.INVISIBLE
            binding.tip.visibility = View.INVISIBLE
        }

        binding.recycler.layoutManager = LinearLayoutManager(this)

        // Children are told apart by view id: one opens the note at position, the other asks for
        // confirmation before deleting it.
        noteAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.fasf)
                startActivity(Intent(
                    this,
                    PlanningNote2Activity::class.java
                ).apply {
                    // The book index and the note position together locate the note inside the
                    // saved list on the next screen.
                    putExtra(StringCipher.decrypt(""), noteData)
                    putExtra(StringCipher.decrypt(""), bookIndex)
                    putExtra(StringCipher.decrypt(""), position)
                })
            else if (view.id == R.id.cancel)
                NoteBookTipDialog(this, noteData, (adapter.getItem(position) as PlanNoteData).title) {
                    // Runs only when the dialog confirms; position is the one captured when the
                    // delete button was clicked.
                    noteBooks[bookIndex].noteList.removeAt(position)

                    if (noteBooks[bookIndex].noteList.isEmpty()) {
                        binding.img.visibility = View.VISIBLE
                        binding.tip.visibility = View.VISIBLE
                    }
                    noteAdapter.setList(noteBooks[bookIndex].noteList)

                    // Closes the swipe layout with this id, if one is in the view hierarchy, so a
                    // row does not stay slid open after the list is rebuilt.
                    findViewById<SlideLayout>(R.id.win_score_records_slide)
                        ?.setOpen(false, false)
                }.show()
        }

        noteAdapter.setList(noteBooks[bookIndex].noteList)
        binding.recycler.adapter = noteAdapter
    }

    override fun inflateBinding(): EducationActivityPlaningNote1Binding {
        return EducationActivityPlaningNote1Binding.inflate(layoutInflater)
    }
}
