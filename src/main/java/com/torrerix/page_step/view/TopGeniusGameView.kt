/*
 * A frame that inflates a game-entry card layout once when it is built, then lets callers chain
 * withBackgroundColor and bindData to fill in the card's title, statement and image. bindData also
 * sets the start button to open the item's jump URL.
 */
package com.torrerix.page_step.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.torrerix.page_step.data.TopGeniusListData
import com.torrerix.page_step.databinding.CommonSdkItemGameEntranceBinding

import unnamed.ImageLoader2
import unnamed.PageRouter

class TopGeniusGameView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // The binding is inflated here, before any other call, so withBackgroundColor and bindData
        // can use it at once; its root is then added as a child of this frame.
        binding = CommonSdkItemGameEntranceBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    lateinit var binding: CommonSdkItemGameEntranceBinding
        private set

    fun withBackgroundColor(color: String): TopGeniusGameView {
        // Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException
        // on text it cannot parse.
        binding.start.setBackgroundColor(Color.parseColor(color))
        return this
    }

    fun bindData(data: TopGeniusListData): TopGeniusGameView {
        binding.title.text = data.title
        binding.statement.text = data.content
        context.let {
            // The image is loaded with the application context, not the view's own context.
            ImageLoader2.with(it.applicationContext)
                .load(data.iv)
                .into(binding.iv)
        }
        // Each bindData call replaces the previous click listener, so only the most recently bound
        // data is opened.
        binding.start.setOnClickListener {
            // A blank URL such as "" or "  " makes the click do nothing.
            if (data.jumpUrl.isNotBlank()) {
                PageRouter.openPage(context, data.jumpUrl)
            }
        }
        return this
    }
}
