/*
 * View data with three image URLs, each an empty string by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class StepMusicStudyViewData(
    val actBackImgUrl: String = "",
    val pointImgUrl: String = "",
    val docImgUrl: String = ""
) : BaseJsonViewData()
