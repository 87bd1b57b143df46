package com.torrerix.education.data

/** 水墨成语装订盒的一条成语 */
data class InkBindBoxBindQueData(
    val name: String = ""
)
