package com.ju.lang.web.page.data

/** What a watched ad reported: its eCPM, whether it repeated a resource, its type and platform. */
data class TorreRixPacketAdResultData(val ecpm: Int?, val sameResource: Boolean?, val adType: Int?, val adPlaform: String?)
