/*
 * Lets the user pick one icon from a wrapping grid and passes the choice to a caller-supplied
 * callback on confirm. The adapter maps each icon type to a drawable and shows a theme-colored
 * border only on the item equal to selectedIcon. Tapping an item stores it in selectedIcon and
 * redraws the whole list, so the border moves. Each show clears the selection first. Confirm with
 * a selection invokes the callback and dismisses; confirm with none shows a toast and keeps the
 * dialog open.
 */
package com.torrerix.education.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.view.RoundCircleView
import com.torrerix.education.R
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.databinding.EducationDialogWrongNotesIconsBinding
import unnamed.StringDecoder

@SuppressLint("NotifyDataSetChanged")
class WrongNotesAddIconDialog(context: Context, private val themeData: BaseJsonViewData) :
    BaseDialog<EducationDialogWrongNotesIconsBinding>(
        context
    ) {

    /**
     * Null means nothing is chosen yet; it is cleared on every show and set by item taps.
     */
    private var selectedIcon: WrongNoteSubjectIconType? = null
    /**
     * Optional; if it is null, confirming still dismisses the dialog but reports the choice to no
     * one.
     */
    private var selectCallback: ((WrongNoteSubjectIconType) -> Unit)? = null
    private val iconAdapter =
        object : BaseQuickAdapter<WrongNoteSubjectIconType, BaseViewHolder>(R.layout.education_item_wrong_note_icon) {
            override fun convert(holder: BaseViewHolder, item: WrongNoteSubjectIconType) {
                holder.setImageResource(
                    R.id.icon, when (item) {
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
                holder.getView<RoundCircleView>(R.id.border).apply {
                    // Color.parseColor throws IllegalArgumentException if themeColor is not a
                    // valid color string.
                    setStrokeColor(Color.parseColor(themeData.themeColor))
                    // Uses GONE rather than INVISIBLE, so the border takes no space on unselected
                    // items.
                    visibility = if (item == selectedIcon) View.VISIBLE else View.GONE
                }
            }
        }

    override fun inflateBinding() = EducationDialogWrongNotesIconsBinding.inflate(
        LayoutInflater.from(context)
    )


    fun setOnSelectedCallback(callback: ((WrongNoteSubjectIconType) -> Unit)?) {
        this.selectCallback = callback
    }


    override fun show() {
        // Resetting before super.show means a reopened dialog never shows the previous pick as
        // selected.
        selectedIcon = null
        // Needed so borders drawn for the old selection are cleared; without it, recycled views
        // keep showing them.
        iconAdapter.notifyDataSetChanged()
        super.show()
    }

    override fun onViewInflate() {
        setupViews()
    }

    override fun getGravity() = Gravity.BOTTOM

    private fun setupViews() {
        binding.confirmText.setTextColor(Color.parseColor(themeData.themeColor))
        binding.list.apply {
            // Wrapping row flex layout puts icons left to right and starts a new row when one
            // fills, instead of using a fixed column count.
            layoutManager = FlexboxLayoutManager(this@WrongNotesAddIconDialog.context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = iconAdapter
        }
        // The last entry is left out of the picker
        val list = WrongNoteSubjectIconType.values().toList().dropLast(1)
        iconAdapter.setList(list)
        iconAdapter.setOnItemClickListener { _, _, position ->
            selectedIcon = list[position]
            // Redraws every item because both the old and new selection borders must change.
            iconAdapter.notifyDataSetChanged()
        }
        binding.cancelText.setOnClickListener {
            dismiss()
        }
        binding.confirmText.setOnClickListener {
            // When selectedIcon is null the elvis branch runs, so a toast appears and dismiss is
            // skipped.
            selectedIcon?.let {
                selectCallback?.invoke(it)
                dismiss()
            } ?: Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
    }
}
