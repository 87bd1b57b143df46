package com.page.travel.bean

/** One kind of luggage in a travel project's list: its name, how many things it holds, and those things. */
data class LuggageItemGroupBean(
    var typeName: String = "",
    var allNum: Int = 0,
    var childList: List<LuggageItemBean>? = null
)
