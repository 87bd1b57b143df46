package com.page.travel.util

import android.view.View

/** The travel pages' image loading, handed on to the app's [com.torrerix.component.util.GlideUtils]. */
object GlideUtils {
    fun loadBackground(url: String, view: View) = com.torrerix.component.util.GlideUtils.loadBackground(url, view)

    fun loadImage(url: String, view: View) = com.torrerix.component.util.GlideUtils.loadImage(url, view)
}
