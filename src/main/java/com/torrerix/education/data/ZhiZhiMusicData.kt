package com.torrerix.education.data

/** 一类儿歌：类别名和其下的曲目 */
data class ZhiZhiMusicData(
    val type: String = "",
    val items: List<Music> = emptyList()
)
