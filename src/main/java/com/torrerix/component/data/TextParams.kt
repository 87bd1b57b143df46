package com.torrerix.component.data

/** How an item's text is drawn: size in sp, colour as "#RRGGBB", face. */
data class TextParams(
    val size: Float = 14f,
    val color: String = "#333333",
    val type: TextType = TextType.NORMAL
)
