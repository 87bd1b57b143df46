/*
 * Fills one list row per wrong note with a difficulty label, formatted creation date and title,
 * tinted with the theme color from viewData. Callers swap the list with updateNotes and toggle the
 * delete button with setDragEnabled, and both redraw every row. Tapping a row opens the add-note
 * screen in Preview mode for that note's id. Tapping delete hands the entity to the view model's
 * deleteNote.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import com.torrerix.education.data.Difficulty
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationItemWrongNoteBinding
import com.torrerix.education.view.WrongNotesView
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringCipher
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 错题列表
 */
class WrongNotesListAdapter(
    private val viewData: WrongNotesViewData,
    private var notes: List<WrongNotesEntity>,
    private val viewModel: WrongNotesViewModel,
    private val subjectEntity: WrongNotesSubjectEntity
) : BaseViewBindingRecycleViewAdapter<EducationItemWrongNoteBinding>(
    { inflater -> EducationItemWrongNoteBinding.inflate(inflater) }
) {

    @SuppressLint("NotifyDataSetChanged")
    fun updateNotes(newNotes: List<WrongNotesEntity>) {
        // Keeps the passed list reference without copying it, then redraws every row because no
        // per-item diff is computed.
        this.notes = newNotes
        notifyDataSetChanged()
    }

    /**
     * 是否显示删除按钮
     */
    private var dragEnabled: Boolean = true

    override fun getItemCount(): Int {
        return notes.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDragEnabled(allowDrag: Boolean) {
        this.dragEnabled = allowDrag
        notifyDataSetChanged()
    }

    // One formatter is built per adapter and reused for each row; SimpleDateFormat is not
    // thread-safe, and here it is used only from bindItem.
    private val dateFormat = SimpleDateFormat(StringCipher.decode(""), Locale.getDefault())

    override fun bindItem(binding: EducationItemWrongNoteBinding, position: Int) {
        super.bindItem(binding, position)
        val item = notes[position]

        // Color.parseColor throws IllegalArgumentException when themeColor is not a recognised
        // color string, so a bad theme value fails binding of every row.
        val themeColor = Color.parseColor(this@WrongNotesListAdapter.viewData.themeColor)
        binding.difficulty.setBackgroundColor(themeColor)
        binding.date.setTextColor(themeColor)

        // The when is exhaustive over Difficulty, so a new level needs a new label branch here
        // before this compiles.
        binding.difficulty.text = when (item.difficulty) {
            Difficulty.Easy -> StringCipher.decode("")
            Difficulty.Medium -> StringCipher.decode("")
            Difficulty.Hard -> StringCipher.decode("")
        }
        binding.date.text = dateFormat.format(item.createdAt)
        binding.content.text = item.title
        binding.delete.isVisible = dragEnabled
        // Listeners are reassigned on each bind so a recycled row acts on the entity now at its
        // position.
        binding.delete.setOnClickListener {
            onEditClick(item, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.container.setOnClickListener {
            onPreviewClick(item, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun onPreviewClick(item: WrongNotesEntity, v: View) {
        WrongNotesView.startAddNoteActivity(
            v.context,
            this@WrongNotesListAdapter.viewData,
            this@WrongNotesListAdapter.subjectEntity,
            actionMode = WrongNotesViewModel.ActionMode.Preview,
            noteId = item.id,
        )
    }

    private fun onEditClick(item: WrongNotesEntity, v: View) {
        this@WrongNotesListAdapter.viewModel.deleteNote(item)
    }
}
