package com.torrerix.education.data

/** 一句歇后语/俗语：前半句和要拼出的后半句 */
data class SayingData(
    val part1: String?,
    val part2: String?
)
