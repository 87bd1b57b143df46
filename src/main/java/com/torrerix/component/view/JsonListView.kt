package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import com.torrerix.component.const_.JsonListType

/** The list widget of the page JSON: it takes the layout of its items and the space between them. */
class JsonListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private var listType = JsonListType.VERTICAL
    private var itemSpacing = 0

    fun setListType(type: JsonListType) {
        listType = type
    }

    fun setItemSpacing(spacing: Int) {
        itemSpacing = spacing
    }
}
