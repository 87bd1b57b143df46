package com.torrerix.education.data

/** 选字格子里的一个字和它的状态（0 未选） */
data class SayingItemData(
    val tv: String,
    var state: Int?
)
