package com.torrerix.education.data

/** 一个音乐符号：图和名字 */
data class StepMusicIcon(
    val image: String,
    val title: String
)
