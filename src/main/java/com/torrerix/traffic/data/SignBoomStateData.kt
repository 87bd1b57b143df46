package com.torrerix.traffic.data

import java.io.Serializable

/** A card of the sign matching game: [sort] 1 shows the picture, 0 the name. */
data class SignBoomStateData(
    val url: String = "",
    val text: String = "",
    val sort: Int = 0,
    var state: ItemState = ItemState.NORMAL
) : Serializable
