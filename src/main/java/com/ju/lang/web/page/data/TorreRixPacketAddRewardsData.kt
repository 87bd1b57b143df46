package com.ju.lang.web.page.data

/** The answer to adding a reward: the user's points after it and the exchange rate. */
data class TorreRixPacketAddRewardsData(val integral: Integral? = null) {
    data class Integral(val point: Int = 0, val exchangeRate: Int = 1)
}
