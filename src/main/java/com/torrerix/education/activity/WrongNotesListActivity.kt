/*
 * Shows the notes of one subject from an intent, loads them through a view model built on the
 * notes database DAO, and keeps a single-column list plus an empty-state view in sync with the
 * view model's notes. The edit button forwards to the view model, and its look and the list's drag
 * support follow the view model's editMode value. The add button opens the add-note screen for the
 * same subject. The view data and subject must be read from the intent before the adapter or the
 * observers use them.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.WrongNotesListAdapter
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationActivityWrongNotesListBinding
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.view.WrongNotesView
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher

class WrongNotesListActivity :
    BaseActivity<EducationActivityWrongNotesListBinding>() {

    private lateinit var viewData: WrongNotesViewData
    private lateinit var subjectEntity: WrongNotesSubjectEntity

    private val dao by lazy { WrongNotesDatabase.getDatabase(this).getDao() }

    private val viewModel by viewModels<WrongNotesViewModel> {
        WrongNotesViewModelFactory(dao)
    }

    /**
     * The adapter is lazy because it needs viewData and subjectEntity. It is first touched at the
     * adapter assignment in initView, after both have been read, so moving that access earlier
     * would hit an uninitialized lateinit.
     */
    private val adapter by lazy { WrongNotesListAdapter(viewData, emptyList(), viewModel, subjectEntity) }

    override fun onViewInflate() {
        initView()
        observeViewModel()
    }

    private fun initView() {
        // The as casts throw if an extra is missing or has another type, so the screen depends on
        // the caller supplying both.
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as WrongNotesViewData
        subjectEntity = intent.getSerializableExtra(StringCipher.encrypt("")) as WrongNotesSubjectEntity
        binding.back.setOnClickListener(::onBackClick)
        binding.edit.setOnClickListener(::onRefreshClick)

        // Loading starts before the observers exist. Results still reach the list because
        // observeViewModel registers the observer right after initView.
        viewModel.loadNotes(subjectId = subjectEntity.id)

        // A staggered grid with one span lays items out like a plain vertical list.
        binding.noteList.layoutManager = StaggeredGridLayoutManager(
            1, StaggeredGridLayoutManager.VERTICAL
        )
        binding.noteList.adapter = adapter

        binding.add.setOnClickListener(::onAddClick)
    }

    private fun observeViewModel() {
        viewModel.notes.observe(this) {
            // Each entry wraps a note. The adapter gets only the inner notes, while the empty
            // check uses the raw list.
            val notes = it.map { note -> note.note }
            adapter.updateNotes(notes)

            binding.emptyContainer.visibility = if (it.isEmpty()) {
                View.VISIBLE
            } else View.GONE
        }

        viewModel.editMode.observe(this) {
            // Color.parseColor throws IllegalArgumentException on a malformed string, and that
            // includes viewData.themeColor in the other branch.
            if (!it) {
                binding.edit.text = StringCipher.encrypt("")
                binding.edit.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                binding.edit.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            } else {
                binding.edit.text = StringCipher.encrypt("")
                binding.edit.setTextColor(Color.WHITE)
                binding.edit.setBackgroundColor(Color.parseColor(viewData.themeColor))
            }
            // Dragging is enabled only while editMode is true.
            adapter.setDragEnabled(it)
        }
    }

    override fun inflateBinding(): EducationActivityWrongNotesListBinding = EducationActivityWrongNotesListBinding
        .inflate(LayoutInflater.from(this))

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onRefreshClick(view: View) {
        // This only calls resetSubjects, and any visible change to the button comes through the
        // editMode observer.
        viewModel.resetSubjects()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onAddClick(view: View) {
        // The new note reaches this list only through the view model's notes observer.
        WrongNotesView.startAddNoteActivity(this, viewData, subjectEntity, WrongNotesViewModel.ActionMode.Add)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
