package com.torrerix.component.data

/** The knowledge quiz widget's data: the kind of quiz and its picture. */
class KnowledgeQuizViewData(
    var type: Int = 0,
    var quizImgUrl: String? = null,
) : BaseJsonViewData()
