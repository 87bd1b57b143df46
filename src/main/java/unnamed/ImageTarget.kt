package unnamed

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget

/** A Glide target that only takes the loaded resource; it keeps nothing to clear. */
abstract class ImageTarget<T : Any> : CustomTarget<T>() {
    override fun onLoadCleared(placeholder: Drawable?) {}
}
