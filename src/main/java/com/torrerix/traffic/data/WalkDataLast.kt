package com.torrerix.traffic.data

import java.io.Serializable

/** A cell of the walking calendar: the day of the month ([item], 0 for a blank cell) and its walk. */
data class WalkDataLast(
    var item: Int = 0,
    var data: EveryDayTraget = EveryDayTraget()
) : Serializable
