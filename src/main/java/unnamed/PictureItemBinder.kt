/*
 * Binds list items that are image URLs or resource ids into a picture view holder. Each inflated
 * item view is sized from the constructor settings, and the image is loaded through ImageLoader2.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.torrerix.component.R
import com.torrerix.component.adapter.PictureViewHolder
import com.torrerix.component.adapter.SizeType

class PictureItemBinder(
    private val heightType: SizeType = SizeType.MATCH_PARENT,
    private val heightValue: Int = 0,
    private val widthType: SizeType = SizeType.MATCH_PARENT,
    private val widthValue: Int = 0
) : ItemBinder3<Any, PictureViewHolder> {

    /**
     * Only String and Int items are accepted, and onBindViewHolder depends on this to pick its
     * load overload.
     */
    override fun canHandle(item: Any): Boolean {
        return item is String || item is Int
    }

    override fun onCreateViewHolder(parent: ViewGroup): PictureViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pic, parent, false)
        
        // 根据配置设置高度和宽度
        val layoutParams = view.layoutParams
        when (heightType) {
            SizeType.MATCH_PARENT -> layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            SizeType.WRAP_CONTENT -> layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A CUSTOM size of 0 falls back to WRAP_CONTENT; any other value is used directly as
            // pixels, so 200 gives 200 px.
            SizeType.CUSTOM -> layoutParams.height = if (heightValue != 0) heightValue else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        
        when (widthType) {
            SizeType.MATCH_PARENT -> layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            SizeType.WRAP_CONTENT -> layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            SizeType.CUSTOM -> layoutParams.width = if (widthValue != 0) widthValue else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        
        return PictureViewHolder(view)
    }

    /**
     * Returns the same layout that onCreateViewHolder inflates.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_pic
    }

    override fun onBindViewHolder(
        holder: PictureViewHolder,
        item: Any,
        position: Int,
        context: Context
    ) {
        if (item is String) {
            ImageLoader2.with(context)
                .load(item)
                .into(holder.imageView)
        } else {
            // Every non-String item is cast to Int, so an item that bypassed canHandle would throw
            // ClassCastException here.
            ImageLoader2.with(context)
                .load(item as Int)
                .into(holder.imageView)
        }
    }
}
