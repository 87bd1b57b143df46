/*
 * Holds one cached ad's ecpm, session, id, type and cache category.
 */
package unnamed

import com.ju.lang.ad.data.TorreRixAdValidCacheType

data class AdCacheRecord(
    val ecpm: Double?,
    val sessionId: String?,
    val adId: String?,
    val adType: Int?,
    val cacheType: TorreRixAdValidCacheType
)
