package com.torrerix.traffic.data

import java.io.Serializable

/** The scores card: the learner's name, licence type and scores. */
data class UseTestScoreData(
    var userName: String = "",
    var carType: String = "",
    var dataList: MutableList<TestScoreData> = mutableListOf()
) : Serializable
