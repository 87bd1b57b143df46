/*
 * Immutable card data; title, content and iv are required, and both colours have hex defaults.
 */
package com.torrerix.page_step.data

data class EveryWorkData(
    val title: String,
    val content: String,
    val iv: String,
    val contentColor: String = "#666666",
    val themeColor: String = "#FF5A3C",
)
