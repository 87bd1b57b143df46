/*
 * List entry of four strings, including a jump URL; each is empty by default.
 */
package com.torrerix.page_step.data

data class TopGeniusListData(
    val title: String = "",
    val content: String = "",
    val iv: String = "",
    val jumpUrl: String = "",
)
