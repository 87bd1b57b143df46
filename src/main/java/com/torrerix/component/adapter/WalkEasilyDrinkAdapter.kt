/*
 * Shows a row of images driven by a list of integer statuses, with one index treated as the
 * current step. The click handler set up in onCreateViewHolder only reacts on that current index.
 * When it does, it sets the entry to 1, moves the selection forward by one, redraws both rows and
 * passes the list and new index to clickListener. onBindViewHolder chooses the image by checking
 * the selected index first and then the status 0 or 1. setSelectedPosition and updateDataList
 * replace state from outside and redraw every row.
 */
package com.torrerix.component.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.R

import unnamed.ImageLoader2
import unnamed.StringCipher

/**
 * Only selectedPosition accepts clicks, and clickListener receives the same dataList reference
 * that the adapter writes into.
 */
class WalkEasilyDrinkAdapter(val context: Context, private var selectedPosition: Int, var dataList: MutableList<Int>, val clickListener: (MutableList<Int>,Int) -> Unit) : RecyclerView.Adapter<WalkEasilyDrinkAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemImage: ImageView = itemView.findViewById(R.id.walk_easily_item_img)!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The selected check comes first, so the current step's image is used even when its status
        // is already 1, and status values other than 0 or 1 load nothing here.
        if (position == selectedPosition) {
            ImageLoader2.with(context)
                .load(StringCipher.encrypt(""))
                .into(holder.itemImage)
        } else if (dataList[position] == 0) {
            ImageLoader2.with(context)
                .load(StringCipher.encrypt(""))
                .into(holder.itemImage)
        } else if (dataList[position] == 1) {
            ImageLoader2.with(context)
                .load(StringCipher.encrypt(""))
                .into(holder.itemImage)
        }
    }
    override fun getItemCount(): Int = dataList.size


    fun setSelectedPosition(number: Int) {
        selectedPosition = number
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.walk_easily_drink_item, parent, false)
        val holder = ViewHolder(view)
        holder.itemView.setOnClickListener {
            // The position is read when the click happens rather than captured at creation,
            // because the holder is reused for different rows.
            val adapterPosition = holder.adapterPosition
            // 只有当前位置可点击：标记为已完成并移到下一项
            if (adapterPosition == selectedPosition) {
                // Example: with selectedPosition 2, a click on row 2 sets entry 2 to 1, moves the
                // selection to 3 and refreshes rows 2 and 3.
                selectedPosition += 1
                dataList[holder.adapterPosition] = 1
                notifyItemChanged(holder.adapterPosition)
                notifyItemChanged(selectedPosition)
                clickListener(dataList,selectedPosition)
            }
        }

        return holder
    }

    fun updateDataList(dataList: MutableList<Int>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
