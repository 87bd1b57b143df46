package com.torrerix.component.data

/** A fill-in question: the two missing characters, their places in the idiom, and the six options shown. */
class IdiomQuestion(
    var ans1: String? = null,
    var ans2: String? = null,
    var index1: Int = 0,
    var index2: Int = 0,
    var idiomQuestionList: MutableList<String>? = null,
)
