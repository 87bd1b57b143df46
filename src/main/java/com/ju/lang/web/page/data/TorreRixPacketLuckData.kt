package com.ju.lang.web.page.data

/** The user's lottery record: videos watched, the next video target and the draws left. */
data class TorreRixPacketLuckData(val currentTimes: Int? = null, val nextTargetTimes: Int? = null, val luckDrawTimes: Int? = null)
