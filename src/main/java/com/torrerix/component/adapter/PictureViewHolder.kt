/*
 * Looks up the image view once, when the holder is made; requireViewById throws if the layout
 * lacks it.
 */
package com.torrerix.component.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R

/** A picture item (layout item_pic). */
class PictureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.requireViewById(R.id.image)
}
