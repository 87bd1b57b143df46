/*
 * Answer scaffold config: title, optional answersKey, tip and back flags, and top padding.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class AnswerScaffoldViewData(
    val title: String = "",
    val answersKey: String? = null,
    val canTip: Boolean = false,
    val hasBack: Boolean = false,
    val paddingTop: Int = 0
) : BaseJsonViewData()
