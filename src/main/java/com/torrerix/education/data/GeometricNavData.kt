package com.torrerix.education.data

import java.io.Serializable

/** A shape's tab in the geometry toolkit's side list: its icon and name. */
class GeometricNavData(
    val icon: String = "",
    val title: String = ""
) : Serializable
