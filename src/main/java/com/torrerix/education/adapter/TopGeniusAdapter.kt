/*
 * Shows answer options as colored text rows and reports each tap with the row's position and
 * option text. Unselected rows use data.itemColor as their background, and selected rows use a
 * fixed decrypted color. The selected flag is read from the items list, so callers change the
 * highlight by passing a new list to setItems.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.TopGeniusIQViewData
import com.torrerix.education.view.TopGeniusIQView
import unnamed.StringCipher

class TopGeniusAdapter(
    private var items: List<TopGeniusIQView.OptionItem>,
    private var data: TopGeniusIQViewData,
    private val onItemClicked: (position: Int, item: String) -> Unit
) :
    RecyclerView.Adapter<TopGeniusAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.top_genius_item)!!
    }

    /**
     * Replaces the whole list and redraws every row, because there is no per-item diffing.
     */
    fun setItems(newItems: List<TopGeniusIQView.OptionItem>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) { holder.apply {
        titleText.apply {
            setBackgroundColor(Color.parseColor(data.itemColor))
            text = items[adapterPosition].option
            // A selected option gets the decrypted highlight color, and any other option falls
            // back to data.itemColor.
            if (items[adapterPosition].selected) {
                setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            } else {
                setBackgroundColor(Color.parseColor(data.itemColor))
            }
        }
    }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.education_top_genius_item, parent, false)

        val creatViewHolder = ViewHolder(view)

        // The listener is attached once per created holder and reads the position at click time,
        // so a recycled holder reports the row it currently shows. Clicks are ignored while the
        // holder has no position, for example while its row is being removed.
        creatViewHolder.itemView.setOnClickListener {
            val layoutPosition = creatViewHolder.layoutPosition

            if (layoutPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

            onItemClicked(layoutPosition, items[layoutPosition].option)
        }

        return creatViewHolder
    }
}
