package com.torrerix.education.data

/** 一所高校：省份、排名、名称、类型、校徽、分数和性质；isExpand 记住列表里是否展开 */
data class SchoolData(
    val province: String = "",
    val rank: String = "",
    val name: String = "",
    val schoolType: String = "",
    val logo: String = "",
    val score: String = "",
    val nature: String = "",
    var isExpand: Boolean = false
)
