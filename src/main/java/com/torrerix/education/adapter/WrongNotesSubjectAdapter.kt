/*
 * Shows subjects with their wrong-note counts, where an entry whose count is -1 acts as the
 * add-subject tile. The caller passes lists in through setSubjects, reorders them with moveItem
 * and reads the order back with getCurrentList. All three share the single subjectList field that
 * bindItem also reads. setDragEnabled flips a flag that makes every rebound row fade its delete
 * button in or out. Tapping the add tile opens the dialog, tapping a subject opens
 * WrongNotesListActivity, and delete requests go to the view model.
 */
package com.torrerix.education.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.torrerix.education.R
import com.torrerix.education.activity.WrongNotesListActivity
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationItemWrongNoteSubjectBinding
import com.torrerix.education.dialog.WrongNotesAddSubjectDialog
import com.torrerix.education.viewmodel.WrongNotesViewModel
import unnamed.ImageLoader2
import unnamed.StringCipher

class WrongNotesSubjectAdapter(
    private val viewData: WrongNotesViewData,
    private val addSubjectDialog: WrongNotesAddSubjectDialog,
    private val viewModel: WrongNotesViewModel,
    subjectList: List<SubjectWithNoteCount> = listOf(),
) : BaseViewBindingRecycleViewAdapter<EducationItemWrongNoteSubjectBinding>(
    EducationItemWrongNoteSubjectBinding::inflate
) {

    /**
     * Duration in milliseconds shared by every fade animator.
     */
    private val animDuration = 200L
    /**
     * Replaced as a whole by setSubjects and moveItem rather than changed in place, so a list
     * returned earlier by getCurrentList keeps its old order.
     */
    private var subjectList: List<SubjectWithNoteCount> = subjectList
    /**
     * Read on each bind to decide whether the delete button fades in or out; starts true.
     */
    private var dragEnabled = true

    /**
     * Starts three animators together, each running from the view's current scaleX, scaleY and
     * alpha values down to 0 over animDuration; visibility is not changed here.
     */
    private fun fadeOut(view: View) {
        ObjectAnimator.ofFloat(view, StringCipher.decrypt(""), view.scaleX, 0f).apply {
            duration = animDuration
            start()
        }
        ObjectAnimator.ofFloat(view, StringCipher.decrypt(""), view.scaleY, 0f).apply {
            duration = animDuration
            start()
        }
        ObjectAnimator.ofFloat(view, StringCipher.decrypt(""), view.alpha, 0f).apply {
            duration = animDuration
            start()
        }
    }

    /**
     * Counterpart of fadeOut: the same three animators run from the current values up to 1, so
     * calling it on a view that is already fully shown ends where it started.
     */
    private fun fadeIn(view: View) {
        ObjectAnimator.ofFloat(view, StringCipher.decrypt(""), view.scaleX, 1f).apply {
            duration = animDuration
            start()
        }
        ObjectAnimator.ofFloat(view, StringCipher.decrypt(""), view.scaleY, 1f).apply {
            duration = animDuration
            start()
        }
        ObjectAnimator.ofFloat(view, StringCipher.decrypt(""), view.alpha, 1f).apply {
            duration = animDuration
            start()
        }
    }

    /**
     * Replaces the list without diffing, so every row rebinds and its delete-button fade starts
     * again from the current values.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSubjects(list: List<SubjectWithNoteCount>) {
        subjectList = list
        notifyDataSetChanged()
    }

    fun moveItem(from: Int, to: Int) {
        // Works on a copy so the previous list object is left as it was; for example [A,B,C] with
        // from 0 and to 2 becomes [B,C,A]. Indices outside the list throw
        // IndexOutOfBoundsException.
        val newList = subjectList.toMutableList()
        val temp = newList.removeAt(from)
        newList.add(to, temp)
        subjectList = newList
        // Only reports the move, so moved rows are not rebound and keep the click listeners and
        // delete visibility from their last bind.
        notifyItemMoved(from, to)
    }

    fun getCurrentList(): List<SubjectWithNoteCount> {
        return subjectList
    }

    override fun getItemCount(): Int {
        return subjectList.size
    }

    /**
     * Rebinds all rows so each one runs fadeIn or fadeOut on its delete button to match the new
     * flag.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDragEnabled(allowDrag: Boolean) {
        this.dragEnabled = allowDrag
        notifyDataSetChanged()
    }

    override fun bindItem(binding: EducationItemWrongNoteSubjectBinding, position: Int) {
        super.bindItem(binding, position)
        // Captured by the click listeners below, so a tap acts on the subject bound here even if
        // the row has since moved.
        val countVo = subjectList[position]

        ImageLoader2.with(binding.icon)
            .load(
                when (countVo.subject.icon) {
                    WrongNoteSubjectIconType.Icon1 -> R.drawable.ic_wrong_notes_1
                    WrongNoteSubjectIconType.Icon2 -> R.drawable.ic_wrong_notes_2
                    WrongNoteSubjectIconType.Icon3 -> R.drawable.ic_wrong_notes_3
                    WrongNoteSubjectIconType.Icon4 -> R.drawable.ic_wrong_notes_4
                    WrongNoteSubjectIconType.Icon5 -> R.drawable.ic_wrong_notes_5
                    WrongNoteSubjectIconType.Icon6 -> R.drawable.ic_wrong_notes_6
                    WrongNoteSubjectIconType.Icon7 -> R.drawable.ic_wrong_notes_7
                    WrongNoteSubjectIconType.Icon8 -> R.drawable.ic_wrong_notes_8
                    WrongNoteSubjectIconType.Icon9 -> R.drawable.ic_wrong_notes_9
                    WrongNoteSubjectIconType.Icon10 -> R.drawable.ic_wrong_notes_10
                    WrongNoteSubjectIconType.Icon11 -> R.drawable.ic_wrong_notes_11
                    WrongNoteSubjectIconType.Icon12 -> R.drawable.ic_wrong_notes_12
                    WrongNoteSubjectIconType.Icon13 -> R.drawable.ic_wrong_notes_13
                    WrongNoteSubjectIconType.Icon14 -> R.drawable.ic_wrong_notes_14
                    WrongNoteSubjectIconType.Icon15 -> R.drawable.ic_wrong_notes_15
                    WrongNoteSubjectIconType.Icon16 -> R.drawable.ic_wrong_notes_16
                    WrongNoteSubjectIconType.Icon17 -> R.drawable.ic_wrong_notes_17
                    WrongNoteSubjectIconType.Icon18 -> R.drawable.ic_wrong_notes_18
                    WrongNoteSubjectIconType.Icon19 -> R.drawable.ic_wrong_notes_19
                    WrongNoteSubjectIconType.Icon20 -> R.drawable.ic_wrong_notes_20
                    WrongNoteSubjectIconType.IconAdd -> R.drawable.ic_add_cirle
                }
            )
            .into(binding.icon)
        binding.name.text = countVo.subject.name

        // Puts the count between two fixed strings; counts above 99 are replaced by one fixed
        // string, so 42 shows as 42 while 150 never shows its number.
        binding.count.text = buildString {
            append(StringCipher.decrypt(""))
            if (countVo.noteCount > 99)
                append(StringCipher.decrypt(""))
            else
                append(countVo.noteCount)
            append(StringCipher.decrypt(""))
        }
        // A note count of -1 marks the entry used to add a new subject
        binding.count.visibility = if (countVo.noteCount == -1) View.GONE else View.VISIBLE

        binding.root.setOnClickListener {
            if (countVo.noteCount == -1) {
                // The dialog opens only when editMode's value equals false, so a null value blocks
                // it just as true does.
                if (viewModel.editMode.value == false)
                    addSubjectDialog.show()
            } else {
                val ctx = it.context
                // Passes the screen's view data and the tapped subject to the list screen as
                // extras.
                val intent = Intent(ctx, WrongNotesListActivity::class.java).apply {
                    putExtra(StringCipher.decrypt(""), viewData)
                    putExtra(StringCipher.decrypt(""), countVo.subject)
                }
                ctx.startActivity(intent)
            }
        }

        // The first row never shows a delete button, whatever the drag state.
        binding.delete.visibility = if (position == 0) View.GONE else View.VISIBLE
        // Runs on every bind, even when the button is already in the target state; the animators
        // then run between equal values.
        if (dragEnabled) {
            fadeIn(binding.delete)
        } else {
            fadeOut(binding.delete)
        }

        binding.delete.setOnClickListener {
            // Refuse to delete when two or fewer entries remain
            if (subjectList.size <= 2) {
                Toast.makeText(it.context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // This adapter does not remove the row itself; its list changes only through
            // setSubjects or moveItem.
            viewModel.deleteSubject(countVo.subject)
        }

    }

}
