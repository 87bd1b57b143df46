/*
 * Shows a question's answer options as text rows and reports taps back to the caller. Each bind
 * colours a row by its state: unselected rows are transparent, and selected rows get one colour
 * when correct and another otherwise. A tap passes the row's position and option text to
 * onItemClicked. The caller supplies a fresh list through updateItems.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.R
import com.torrerix.component.view.JourneyWestQueView

import unnamed.StringCipher

class JourneyWestQueAdapter (private var items: MutableList<JourneyWestQueView.Option>, private val onItemClicked: (position: Int, ans: String) -> Unit)
		: RecyclerView.Adapter<JourneyWestQueAdapter.ViewHolder>() {
	override fun getItemCount() = items.size

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = items[position]
		holder.textView.text = item.option
		
		if (!item.isSelected) {
			holder.textView.setBackgroundColor(Color.TRANSPARENT)
		} else {
			// The comparison with true means a null isCorrect is treated as incorrect and gets the
			// second colour.
			if (item.isCorrect == true) {
				holder.textView.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
			} else {
				holder.textView.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
			}
		}

		holder.itemView.setOnClickListener {
			onItemClicked.invoke(position, item.option)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.journey_west_que_item, parent, false)
		return ViewHolder(view)
	}

	fun updateItems(newItems: MutableList<JourneyWestQueView.Option>) {
		this.items = newItems
		// The whole list is swapped, so every visible row is rebound to pick up new selection
		// states.
		notifyDataSetChanged()
	}

	inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val textView: TextView = view.findViewById(R.id.item_text)!!
	}
}
