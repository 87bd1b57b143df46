package com.torrerix.education.data

/** 一关：要猜的成语和它的图片 */
data class KnowledgeLevelData(
    val name: String? = null,
    val imageUrl: String = ""
)
