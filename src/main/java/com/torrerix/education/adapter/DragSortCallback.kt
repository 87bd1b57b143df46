/*
 * Drives long-press drag reordering for a WrongNotesSubjectAdapter through ItemTouchHelper, with
 * position 0 held fixed. While allowDrag is false, nothing can move. Otherwise onMove forwards
 * each step to adapter.moveItem. When the drag ends, onOrderChanged gets the list without its
 * first item, renumbered with descending positions.
 */
package com.torrerix.education.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.data.SubjectWithNoteCount

class DragSortCallback(
    private val adapter: WrongNotesSubjectAdapter,
    var allowDrag: Boolean = false,
    private val onOrderChanged: (List<SubjectWithNoteCount>) -> Unit
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        if (!allowDrag) {
            return makeMovementFlags(0, 0)
        }

        // Row 0 cannot be picked up, and onMove refuses it as a target, so nothing moves into or
        // out of the first slot.
        return if (viewHolder.absoluteAdapterPosition == 0) {
            makeMovementFlags(0, 0)
        } else {
            val dragFlags =
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            makeMovementFlags(dragFlags, 0)
        }
    }

    override fun isLongPressDragEnabled(): Boolean {
        return allowDrag
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {

        return if (target.absoluteAdapterPosition == 0) {
            false
        } else {
            adapter.moveItem(source.absoluteAdapterPosition, target.absoluteAdapterPosition)
            true
        }
    }

    override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) {
        // no swipe
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)

        // IDLE arrives when the drag is released. With four items left after dropping the first,
        // they get positions 3, 2, 1, 0 from top to bottom.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            // drag end
            val items = adapter.getCurrentList().drop(1)
            val sortIndex = items.size
            onOrderChanged(items.mapIndexed { index, item ->
                item.copy(subject = item.subject.copy(position = (sortIndex - 1) - index))
            })
        }
    }
}
