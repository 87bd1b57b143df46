package com.torrerix.education.data

/** 乐理知识一页里的一个条目：标题、简介、配图和它下一级内容的文件标记 */
data class homeData(
    val title: String,
    val text: String,
    val image: String,
    val jsonFlag: String
)
