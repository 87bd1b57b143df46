/*
 * Wraps Glide image loading. Every overload ends in the four-argument loadImage. That method loads
 * straight into an ImageView, and into any other view through a CustomViewTarget that sets the
 * view's background.
 */
package com.torrerix.component.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads a picture with Glide: into an image view as its image, into any other view as its background.
 */
object GlideUtils {

    fun loadImage(url: Any?, view: View) = loadImage(view.context, view, url)

    fun loadImage(context: Context, imageView: View, imageUrl: Any?, error: Drawable? = null) {
        // error, null by default, is the drawable shown on failure. Glide.with(context) ties the
        // request to that context's lifecycle.
        val request = Glide.with(context).load(imageUrl).error(error)
        if (imageView is ImageView) {
            request.into(imageView)
            return
        }
        request.into(object : CustomViewTarget<View, Drawable>(imageView) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // Without an error drawable, a failed load leaves the current background as it is.
                errorDrawable?.let { view.background = it }
            }

            // Left empty, so a cleared request keeps the last background instead of removing it.
            override fun onResourceCleared(placeholder: Drawable?) {
            }
        })
    }

    fun loadBackground(url: Any?, view: View) = loadImage(url, view)

    fun load(url: Any?, view: View) = loadImage(url, view)

    fun load(context: Context, imageView: View, imageUrl: Any?, error: Drawable? = null) =
        loadImage(context, imageView, imageUrl, error)
}
