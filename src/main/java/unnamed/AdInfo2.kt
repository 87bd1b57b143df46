/*
 * Mutable record of one ad's price, id, title, source and status; state and type start at fallback
 * constants, flags at false.
 */
package unnamed

import com.ju.lang.ad.constants.TorreRixAdState
import com.ju.lang.ad.constants.TorreRixAdType

class AdInfo2 {
    var price: Double? = null
    var adId: String? = null
    var title: String? = null
    var source: String? = null
    var state: TorreRixAdState = TorreRixAdState.UN_KNOW
    var type: TorreRixAdType = TorreRixAdType.ERROR
    var loaded: Boolean? = false
    var enabled: Boolean? = false
}
