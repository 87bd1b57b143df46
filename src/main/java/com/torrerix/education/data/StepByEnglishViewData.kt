/*
 * View data with three image URLs, each an empty string by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class StepByEnglishViewData(
    val stepByImgUrl: String = "",
    val clozeImgUrl: String = "",
    val translateImgUrl: String = ""
) : BaseJsonViewData()
