/*
 * View data with four tab image URLs and a nullable isShowTitle value held as an Int.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class XianFengLianXiExamViewData(
    val computerTabUrl: String = "",
    val teacherTabUrl: String = "",
    val englishTabUrl: String = "",
    val driverTabUrl: String = "",
    var isShowTitle: Int? = null
) : BaseJsonViewData()
