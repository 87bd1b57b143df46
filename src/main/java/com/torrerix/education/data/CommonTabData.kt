/*
 * Tab styling: colours and text sizes for the selected and unselected states, plus a bold flag.
 */
package com.torrerix.education.data

class CommonTabData(
    val selectColor: String = "",
    val unSelectColor: String = "",
    val selectTextSize: Float = 0f,
    val unSelectTextSize: Float = 0f,
    val isBold: Boolean = false
)
