package com.torrerix.education.data

/** 成语接龙的进度，存取时整体转成 JSON */
data class IdiomTrainsViewmodelData(
    val idiomList: List<List<String>> = emptyList(),
    val randomList: MutableList<String> = mutableListOf(),
    val currentIndex: Int = 0,
    val currentTextIndex: Int = 0,
    val currentText: String = "",
    val correctText: String = "",
    val startX: Float = 0f,
    val indexList: MutableList<Int> = mutableListOf(),
    val totalList: MutableList<Int> = mutableListOf()
)
