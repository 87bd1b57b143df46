package com.torrerix.education.data

/** 成语连线的进度，存取时整体转成 JSON */
data class IdiomLineViewmodelData(
    val idiomList: MutableList<String> = mutableListOf(),
    val idiomTotalList: MutableList<String> = mutableListOf(),
    val idiomLeftList: MutableList<String> = mutableListOf(),
    val idiomRightList: MutableList<String> = mutableListOf(),
    val selectPair: Pair<Int, Int> = Pair(-1, -1),
    val startPosition: Pair<Float, Float> = Pair(0f, 0f),
    val endPosition: Pair<Float, Float> = Pair(0f, 0f),
    val startText: String = "",
    val endText: String = "",
    val selectList: MutableList<Pair<Int, Int>> = mutableListOf(),
    val totalSelectList: MutableList<Pair<Int, Int>> = mutableListOf()
)
