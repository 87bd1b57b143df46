package com.torrerix.education.data

import com.torrerix.component.data.IdiomStoreData

/** 一个朝代：图片、年代、介绍和出自这个朝代的成语 */
data class DynastyIdiomItem(
    val photo: String = "",
    val time: String = "",
    val introduce: String = "",
    val idioms: List<IdiomStoreData> = emptyList()
)
