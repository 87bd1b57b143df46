/*
 * View config holding two image URLs, both empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class AIIdiomViewData(
    val frontImgUrl: String = "",
    val frontBtnIMGUrl: String = ""
) : BaseJsonViewData()
