/*
 * View data adding an optional card title and title color.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class QuizAnsViewData(
    val cardTitle: String? = null,
    val titleColor: String? = null
) : BaseJsonViewData()
