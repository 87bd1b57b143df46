/*
 * Answer-view switches, all on by default, plus an optional isDetail value that is null by
 * default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class AnswerViewData(
    val canTip: Boolean = true,
    val canStar: Boolean = true,
    val hasNote: Boolean = true,
    val hasStar: Boolean = true,
    val hasWrong: Boolean = true,
    val isDetail: Int? = null
) : BaseJsonViewData()
