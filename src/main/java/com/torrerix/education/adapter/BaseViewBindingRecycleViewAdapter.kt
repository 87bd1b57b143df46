/*
 * Supplies a RecyclerView adapter base whose holders wrap a ViewBinding. onCreateViewHolder builds
 * each binding by passing a LayoutInflater to the constructor's inflater function, and
 * onBindViewHolder hands that binding and the row position to bindItem, which subclasses override
 * to fill the views.
 */
package com.torrerix.education.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base recycleView adapter backed by view binding.
 */
abstract class BaseViewBindingRecycleViewAdapter<VB : ViewBinding>(private val inflater: (LayoutInflater) -> VB) :
    RecyclerView.Adapter<BaseViewBindingRecycleViewAdapter.ViewBindingViewHolder<VB>>() {

    class ViewBindingViewHolder<VB : ViewBinding>(val binding: VB) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewBindingViewHolder<VB>, position: Int) {
        bindItem(holder.binding, position)
    }

    /**
     * Does nothing by default, so a subclass that keeps this onBindViewHolder must override it for
     * rows to show data.
     */
    open fun bindItem(binding: VB, position: Int) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingViewHolder<VB> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = inflater.invoke(layoutInflater)
        return ViewBindingViewHolder(binding)
    }
}
