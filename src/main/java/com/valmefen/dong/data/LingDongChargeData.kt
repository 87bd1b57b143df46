package com.valmefen.dong.data

/** The battery level in percent and whether it charges (state 1) or not (state 0). */
data class LingDongChargeData(
    val battery: Int,
    val state: Int
)
