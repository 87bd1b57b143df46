package com.valmefen.dong.data

/** A notification's title and content, shown while the app is in the background. */
data class LingDongBackNotifiedData(
    val title: String,
    val content: String
)
