package com.torrerix.component.data

/** A run through a question list: how many were answered and how many of those right. */
class CommonTest(
    var correctNumber: Int = 0,
    var ansNumber: Int = 0,
    var commonList: ArrayList<CommonSense> = arrayListOf(),
)
