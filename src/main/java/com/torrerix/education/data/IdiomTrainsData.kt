package com.torrerix.education.data

/** 成语接龙题组：每道题是一串接龙成语 */
data class IdiomTrainsData(
    val idiomList: List<List<String>> = emptyList()
)
