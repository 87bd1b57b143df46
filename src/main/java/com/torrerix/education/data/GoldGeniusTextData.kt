package com.torrerix.education.data

data class GoldGeniusTextData(
    val name: String,
    var isLearned: Boolean = false
)
