package com.ju.lang.web.page.data

/** A draw's outcome: the prize [type] (2 = points), its points, the cell it landed on, and the new record. */
data class TorreRixPacketLuckResultData(
    val type: Int = 0,
    val point: Int = 0,
    val position: Int = 0,
    val cashOutId: Long = 0,
    val userLeLuckDrawRecord: TorreRixPacketLuckData? = null,
)
