package com.page.travel.bean

import java.io.Serializable

/** A thing to pack for a travel project, [organized] 1 once it is packed. */
data class LuggageItemBean(
    var luggageName: String = "",
    var travelProjectId: String? = null,
    var organized: Int = 0
) : Serializable
