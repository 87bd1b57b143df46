/*
 * A dialog that collects a subject name and an icon type, then hands both to a caller-supplied
 * submit callback. It has no icon picker of its own: tapping the icon only fires the icon-click
 * callback, and a type becomes selected only when setSelectedType is called, which also swaps the
 * icon image. Confirm checks the name first and the type second, showing a toast and staying open
 * on either failure. Each show() clears the name, the type and the icon, so nothing from an
 * earlier session is carried over.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.databinding.EducationDialogWrongNotesAddSubjectBinding
import unnamed.StringCipher

class WrongNotesAddSubjectDialog(context: Context, private val viewData: BaseJsonViewData) :
    BaseDialog<EducationDialogWrongNotesAddSubjectBinding>(context) {

    /**
     * Receives the type and the name only after both checks in the confirm handler pass.
     */
    private var submitListener: ((WrongNoteSubjectIconType, String) -> Unit)? = null
    /**
     * Fired on each tap of the icon. The dialog changes nothing itself here, so the selection and
     * image stay as they were until setSelectedType is called.
     */
    private var iconClickListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    /**
     * Stays null until setSelectedType runs and is reset to null by every show().
     */
    private var selectedType: WrongNoteSubjectIconType? = null

    override fun inflateBinding(): EducationDialogWrongNotesAddSubjectBinding {
        return EducationDialogWrongNotesAddSubjectBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
    }

    fun setOnSubmitListener(callback: (WrongNoteSubjectIconType, String) -> Unit) {
        this.submitListener = callback
    }

    fun setOnIconClickListener(callback: (() -> Unit)?) {
        this.iconClickListener = callback
    }

    /**
     * Sets the field and the image together, so the icon on screen always matches the type that
     * confirm would submit.
     */
    fun setSelectedType(type: WrongNoteSubjectIconType) {
        selectedType = type
        binding.addIcon.setImageResource(type.iconRes())
    }

    override fun onViewInflate() {
        binding.apply {
            setupClickListeners()
        }
    }

    fun setOnCancelListener(callback: (() -> Unit)?) {
        this.cancelListener = callback
    }

    /**
     * Clearing the type here means a type picked before the dialog was last closed cannot be
     * submitted with a newly typed name.
     */
    override fun show() {
        selectedType = null
        super.show()
        binding.subjectName.setText("")
        binding.addIcon.setImageResource(R.drawable.ic_add_card)
    }

    private fun setupClickListeners() {
        binding.apply {
            // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
            // string it can parse.
            confirm.setBackgroundColor(Color.parseColor(viewData.themeColor))

            // The cancel callback runs before dismissal. Nothing is submitted.
            cancel.setOnClickListener {
                cancelListener?.invoke()
                this@WrongNotesAddSubjectDialog.dismiss()
            }

            confirm.setOnClickListener {
                // Blank input such as "   " is rejected, but an accepted name is passed on
                // untrimmed, so " Math " reaches the listener with its spaces.
                val name = subjectName.text?.toString()
                if (name.isNullOrBlank()) {
                    Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The local copy lets the null check smart-cast the mutable field.
                val type = selectedType
                if (type == null) {
                    Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // The dialog is dismissed only after a successful submit. On either failed check
                // it stays open with its input kept.
                submitListener?.invoke(type, name)
                this@WrongNotesAddSubjectDialog.dismiss()
            }

            addIcon.setOnClickListener {
                iconClickListener?.invoke()
            }
        }
    }

    /**
     * Maps each icon type to its drawable. The when has no else branch, so a new type needs its
     * own entry here. IconAdd uses a different drawable from the placeholder that show() sets.
     */
    private fun WrongNoteSubjectIconType.iconRes(): Int {
        return when (this) {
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
    }
}
