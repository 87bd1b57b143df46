package com.torrerix.component.data

import java.io.Serializable

/** A tourist route: picture, name, route and rank, with the user's rating, note, record and whether it is planned. */
data class Travel(
    var name: String = "",
    var photos: String = "",
    var bar: String = "",
    var rank: String = "",
    var rating: Float = 0f,
    var envalate: String = "",
    var record: String = "",
    var isPlan: Boolean = false
) : Serializable
