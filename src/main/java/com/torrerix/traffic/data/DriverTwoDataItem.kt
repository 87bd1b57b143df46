package com.torrerix.traffic.data

import java.io.Serializable

/** A subject-2 item: its icon and title and the tips of each of its steps, each with its numbered sub-points. */
data class DriverTwoDataItem(
    val icon: String = "",
    val title: String = "",
    val data: List<Tip> = emptyList()
) : Serializable {
    data class Tip(
        val titleSecond: String = "",
        val tip: String = "",
        val dataSecond: List<TipThird> = emptyList()
    ) : Serializable

    data class TipThird(val titleThird: String = "", val imgUrl: String = "") : Serializable
}
