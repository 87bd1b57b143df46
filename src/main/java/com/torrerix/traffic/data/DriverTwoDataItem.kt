package com.torrerix.traffic.data

import java.io.Serializable

/** A subject-2 item: its icon and title and the tips of each of its steps. */
data class DriverTwoDataItem(
    val icon: String = "",
    val title: String = "",
    val data: List<Tip> = emptyList()
) : Serializable {
    data class Tip(val titleSecond: String = "", val tip: String = "") : Serializable
}
