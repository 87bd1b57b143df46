package com.ju.lang.web.page.data

import java.math.BigDecimal
import java.math.RoundingMode

/** The red-packet page's state for the session: the init data, the user's points and video progress. */
class TorreRixPacketDataManager {

    companion object {
        val instance: TorreRixPacketDataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TorreRixPacketDataManager() }
    }

    var initData: TorreRixPacketInitData? = null
    var weChatData: TorreRixPacketWeChatData? = null
    var cashListData: TorreRixPacketCashListData? = null
    var userTotalPoint = 0
    var exchangeRate = 1
    var currentVideoCount = 0
    var nextTargetVideoCount = 0
    var luckDrawCount = 0
    var requestIndex = false

    /** [point] as money at the exchange rate, with up to two decimals. */
    fun pointFormatMoney(point: Int): String =
        BigDecimal(point).divide(BigDecimal(exchangeRate), 2, RoundingMode.HALF_EVEN).stripTrailingZeros().toPlainString()
}
