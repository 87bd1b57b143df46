package com.torrerix.education.data

/** 成语接龙词库里的一个成语，和它的首字、尾字（接龙按尾字接首字） */
data class IdiomListData(
    val idiom: String,
    val first: String,
    val last: String
)
