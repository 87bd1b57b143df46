package com.torrerix.education.data

/** 折线图上一个点的横、纵坐标（像素） */
data class PointData(
    val xPointValue: Float,
    val yPointValue: Float
)
