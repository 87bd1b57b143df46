package com.ju.lang.web.page.data

/** The lottery's prizes, and whether a draw needs a video first. */
data class TorreRixPacketLuckListData(val needWatchVideo: Boolean = false, val list: List<TorreRixPacketLuckItemData>? = null)
