package com.torrerix.education.data

/** One task of a day's plan: its time, its text, whether it is done and the picked icon (the last icon asks for one). */
class TaskData(
    val time: String,
    var name: String = "",
    var isFinished: Boolean = false,
    var iconId: Int = 15
)
