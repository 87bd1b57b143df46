/*
 * Keeps a mutable item list for a binding-based RecyclerView adapter and, on each bind, passes the
 * adapter itself, the row binding, the item and its position to the binder lambda. Add and remove
 * methods edit the list first and then send the matching item-level notify call, while setItems
 * and clearItems redraw everything.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

open class BindingAdapter<T, VB : ViewBinding>(
    inflate: (LayoutInflater) -> VB,
    private val binder: (BindingAdapter<T, VB>, VB, item: T, position: Int) -> Unit
) : BaseViewBindingRecycleViewAdapter<VB>(inflate) {

    private var items: MutableList<T> = mutableListOf()

    fun removeItem(item: T) {
        val indexOf = items.indexOf(item)
        if (indexOf != -1)
            removeAt(indexOf)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(dataList: List<T>) {
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // adapter.
        items = dataList.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    fun removeAt(index: Int) {
        // Out-of-range indexes are ignored rather than throwing.
        if (index < 0 || index > items.size - 1) {
            return
        }
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    fun getItems() = items

    override fun onBindViewHolder(holder: ViewBindingViewHolder<VB>, position: Int) {
        binder(this, holder.binding, items[position], position)
    }

    fun addItems(newItems: List<T>, startIndex: Int = items.size) {
        // Clamps the index: with 3 items, startIndex 7 becomes 3, which appends, and -2 becomes 0.
        val coerceIn = startIndex.coerceIn(0, items.size)
        items.addAll(coerceIn, newItems)
        notifyItemRangeInserted(coerceIn, newItems.size)
    }

    fun addItem(item: T, index: Int = items.size) {
        val coerceIn = index.coerceIn(0, items.size)
        items.add(coerceIn, item)
        notifyItemInserted(coerceIn)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }
}
