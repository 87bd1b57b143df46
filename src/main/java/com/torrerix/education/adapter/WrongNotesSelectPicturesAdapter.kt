/*
 * Manages up to three picture slots for a wrong note, with a trailing null entry standing for the
 * add button. Pictures are inserted before that placeholder or overwrite the third slot, and a
 * placeholder is restored on removal. In Preview mode the add slot is hidden and clicks do
 * nothing; in Edit mode removal also calls viewModel.deletePicture.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.databinding.EducationItemWrongNotesSelectPicBinding
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ImageLoader2

/**
 * 错题图片选择列表
 */
class WrongNotesSelectPicturesAdapter(
    private val pictures: MutableList<WrongNotesPictureEntity?> = mutableListOf(null),
    private val viewModel: WrongNotesViewModel,
    private var actionMode: WrongNotesViewModel.ActionMode
) : BaseViewBindingRecycleViewAdapter<EducationItemWrongNotesSelectPicBinding>(
    { inflater -> EducationItemWrongNotesSelectPicBinding.inflate(inflater) }
) {

    // When true, loaded pictures show their remove button; the add slot hides it either way.
    private var editMode: Boolean = true

    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(edit: Boolean) {
        this.editMode = edit
        notifyDataSetChanged()
    }

    /**
     * 选取图片事件
     */
    private var pickCallback: (() -> Unit)? = null

    // Drops the add placeholder, e.g. [a, b, null] gives [a, b].
    fun getNonNullPictures() = pictures.filterNotNull()

    @SuppressLint("NotifyDataSetChanged")
    fun setActionMode(actionMode: WrongNotesViewModel.ActionMode) {
        this.actionMode = actionMode
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPictures(list: List<WrongNotesPictureEntity?>) {
        // Refills the same backing list, so an add slot appears only if the passed list contains a
        // null.
        pictures.clear()
        pictures.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return pictures.size
    }

    fun setPickCallback(function: (() -> Unit)?) {
        pickCallback = function
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addPicture(item: WrongNotesPictureEntity) {
        // Example: [null] becomes [a, null], then [a, b, null]; once size is 3, a new picture
        // overwrites index 2, giving [a, b, c], and a later add replaces c.
        if (pictures.size < 3) {
            pictures.add(pictures.size - 1, item)
        } else {
            pictures[2] = item
        }
        notifyDataSetChanged()
    }

    override fun bindItem(binding: EducationItemWrongNotesSelectPicBinding, position: Int) {
        super.bindItem(binding, position)
        val item = pictures[position]
        // A null entry is the add slot: it clears any image left from a recycled row and routes
        // taps to onAddClick.
        if (item == null) {
            with(binding) {
                ImageLoader2.with(picture).clear(picture)
                remove.isInvisible = true
                root.setOnClickListener {
                    onAddClick(it)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                if (this@WrongNotesSelectPicturesAdapter.actionMode == WrongNotesViewModel.ActionMode.Preview) {
                    root.isInvisible = true
                } else {
                    root.isVisible = true
                }
            }
        } else {
            with(binding) {
                ImageLoader2.with(picture).load(item.imagePath).into(picture)
                remove.isInvisible = !editMode
                // Clears a click listener a recycled add slot may have left on this view.
                root.setOnClickListener(null)
                if (this@WrongNotesSelectPicturesAdapter.actionMode != WrongNotesViewModel.ActionMode.Preview) {
                    root.isVisible = true
                }
            }
        }
        // The captured position stays valid because every list change redraws all rows.
        binding.remove.setOnClickListener {
            onPictureClick(item, position, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun removePicture(position: Int) {
        // The third slot has no placeholder after it, so it is nulled in place: [a, b, c] removing
        // 2 gives [a, b, null]. Earlier indexes shift: [a, b, c] removing 0 gives [b, c] plus a
        // null.
        if (position >= 2) {
            pictures[position] = null
        } else {
            pictures.removeAt(position)
            if (null !in pictures) pictures.add(null)
        }
        notifyDataSetChanged()
    }

    private fun onPictureClick(item: WrongNotesPictureEntity?, position: Int, v: View) {
        if (this@WrongNotesSelectPicturesAdapter.actionMode == WrongNotesViewModel.ActionMode.Preview) {
            return
        }
        // Only Edit mode deletes through the view model; other non-Preview modes just drop it from
        // the list.
        if (this@WrongNotesSelectPicturesAdapter.actionMode == WrongNotesViewModel.ActionMode.Edit && item != null) {
            this@WrongNotesSelectPicturesAdapter.viewModel.deletePicture(item)
        }
        removePicture(position)
    }

    private fun onAddClick(v: View) {
        if (this@WrongNotesSelectPicturesAdapter.actionMode == WrongNotesViewModel.ActionMode.Preview) {
            return
        }
        // Picking is left to the registered callback; with none set the tap does nothing.
        pickCallback?.invoke()
    }
}
