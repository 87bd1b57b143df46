package com.torrerix.component.data

/** The mental arithmetic card's data: the kind of sums it asks. */
class LessonAnsData(var type: String? = null) : BaseJsonViewData()
