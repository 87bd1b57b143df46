package com.torrerix.education.data

/** 看图猜成语题：图片和答案 */
data class InkImgIdiomQueData(
    val src: String = "",
    val answer: String = ""
)
