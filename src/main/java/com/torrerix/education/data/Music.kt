package com.torrerix.education.data

/** 一首曲目：名字、封面和播放地址 */
data class Music(
    val name: String = "",
    val imgUrl: String = "",
    val url: String = "",
    val explain: String = ""
)
