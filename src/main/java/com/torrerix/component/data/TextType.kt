package com.torrerix.component.data

/** The face of an item's text. */
enum class TextType {
    NORMAL,
    BOLD,
    ITALIC
}
