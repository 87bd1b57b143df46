package unnamed

import androidx.navigation.NavOptions

/** The slide the in-page navigation uses between its destinations. */
object NavAnimOptions {
    fun navOptions(): NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.slide_in_left)
        .setExitAnim(android.R.anim.slide_out_right)
        .setPopEnterAnim(android.R.anim.slide_in_left)
        .setPopExitAnim(android.R.anim.slide_out_right)
        .build()
}
