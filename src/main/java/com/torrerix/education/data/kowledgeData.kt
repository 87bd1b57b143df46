package com.torrerix.education.data

/** 乐理知识的一页：标题和它的条目 */
data class kowledgeData(
    val title: String,
    val homeList: List<homeData>
)
