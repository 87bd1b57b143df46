package com.torrerix.component.data

/** An idiom of the store: its four characters, pinyin (syllables split by spaces), meaning, source and example. */
data class IdiomStoreData(
    val name: String = "",
    val pinyin: String = "",
    val explain: String = "",
    val from: String = "",
    val example: String = "",
)
