/*
 * Looks up the text view once, when the holder is made; requireViewById throws if the layout lacks
 * it.
 */
package com.torrerix.component.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R

/** A text item (layout item_only_text). */
class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view.requireViewById(R.id.text)
}
