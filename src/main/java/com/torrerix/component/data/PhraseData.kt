package com.torrerix.component.data

/** A four-character phrase with its pinyin, definition and example. */
class PhraseData(
    val phrase: String = "",
    val pinyin: String = "",
    val definition: String = "",
    val example: String = "",
)
