/*
 * Shows idiom options, each as a background image with its option text, and marks an option as
 * picked when it is tapped. onBindViewHolder chooses each row's image from the shared data by the
 * item's state and colours the text with data's themeColor. On a click it reports the option
 * through onClick, sets the item's state to 1 and rebinds only that row. State lives on the
 * caller's OptionItem objects, so the caller sees every pick, and refresh() redraws all rows after
 * the states change elsewhere.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.education.R
import com.torrerix.education.data.InkPieceIdiomViewData
import com.torrerix.education.view.InkPieceIdiomView

import unnamed.ImageLoader2

class InkPieceIdiomAdapter(
        val context: Context,
        val items: List<InkPieceIdiomView.OptionItem>,
        val data: InkPieceIdiomViewData?,
        val onClick: (String) -> Unit
) : RecyclerView.Adapter<InkPieceIdiomAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both ids must exist in education_ink_piece_item; a missing view makes the non-null
         * assertion throw while the holder is being created.
         */
        val image: ImageView = itemView.findViewById(R.id.ink_piece_item_container)!!
        val text: TextView = itemView.findViewById(R.id.ink_piece_item_text)!!
    }

    interface ItemBinder {
        fun bind(viewHolder: ViewHolder, pos: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // State 0 shows the unpicked image; any other state value shows the picked image.
        if (items[position].state == 0) {
            ImageLoader2.with(context).load(data?.itemImgUrl).into(holder.image)
        } else {
            ImageLoader2.with(context).load(data?.itemPickedImgUrl).into(holder.image)
        }
        holder.text.text = items[position].option
        holder.text.setTextColor(Color.parseColor(data?.themeColor))

        holder.itemView.setOnClickListener {
            // A tap on an already picked item does nothing, so onClick fires at most once per item
            // until its state is set back to 0.
            if (items[position].state == 1) return@setOnClickListener
            onClick.invoke(items[position].option)
            items[position].state = 1
            // Rebinding this one row swaps in the picked image without redrawing the rest of the
            // list.
            notifyItemChanged(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.education_ink_piece_item, parent, false)
        return ViewHolder(view)
    }


}
