package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A card with two faces: its last child is the front, the others the back. flip() turns it over with a
 * half-turn, then tells the listener that the card has turned; reset() shows the front again. While
 * enableFlip is off the card takes no taps.
 */
class DoubleSidedCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var onTurnBack: (() -> Unit)? = null
    private var showingFront = true

    var enableFlip: Boolean
        get() = isClickable
        set(value) {
            isClickable = value
        }

    fun setOnTurnBack(listener: () -> Unit) {
        onTurnBack = listener
    }

    fun flip() {
        animate().cancel()
        animate().rotationY(90f).setDuration(FLIP_MILLIS).withEndAction {
            showFace(!showingFront)
            rotationY = -90f
            animate().rotationY(0f).setDuration(FLIP_MILLIS).withEndAction { onTurnBack?.invoke() }.start()
        }.start()
    }

    fun reset() {
        animate().cancel()
        rotationY = 0f
        showFace(true)
    }

    private fun showFace(front: Boolean) {
        showingFront = front
        for (i in 0 until childCount) {
            val isFront = i == childCount - 1
            getChildAt(i).visibility = if (isFront == front) View.VISIBLE else View.INVISIBLE
        }
    }

    companion object {
        private const val FLIP_MILLIS = 150L
    }
}
