/*
 * View data with five image URLs on top of BaseJsonViewData, each an empty string unless set.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class PlanningNoteViewData(
    val bookImgUrl: String = "",
    val gridBtnImgUrl: String = "",
    val gridImgUrl: String = "",
    val imgBtnImgUrl: String = "",
    val lineImgUrl: String = ""
) : BaseJsonViewData()
