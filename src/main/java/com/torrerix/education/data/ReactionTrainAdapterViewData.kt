package com.torrerix.education.data

/** 舒尔特方格里的一个数字和它的显示状态 */
data class ReactionTrainAdapterViewData(
    val number: Int,
    var state: Int = 0
)
