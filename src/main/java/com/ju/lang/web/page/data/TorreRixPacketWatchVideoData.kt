/*
 * Wraps one TorreRixPacketLuckData value under the field userLeLuckDrawRecord.
 */
package com.ju.lang.web.page.data

data class TorreRixPacketWatchVideoData(val userLeLuckDrawRecord: TorreRixPacketLuckData)
