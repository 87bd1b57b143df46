package com.ju.lang.web.page.data

/** One lottery cell: the draw button's cell ([start] 1) or a prize of [type] worth [withdrawAmount]. */
data class TorreRixPacketLuckItemData(val start: Int = 0, var withdrawAmount: String? = null, var type: Int = 0)
