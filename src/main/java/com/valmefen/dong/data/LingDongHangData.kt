package com.valmefen.dong.data

/** A floating (heads-up) notification's text and image. */
data class LingDongHangData(
    val content: String,
    val img: Int
)
