package com.torrerix.education.data

/** 水墨成语装订盒的一条成语：图、释义和出处 */
data class InkBindBoxBindQueData(
    val name: String = "",
    val img: String = "",
    val explain: String = "",
    val allusion: String = ""
)
