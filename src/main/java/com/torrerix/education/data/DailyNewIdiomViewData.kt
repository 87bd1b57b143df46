/*
 * Image URLs for the daily-idiom view: front, icon, line and two end images.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class DailyNewIdiomViewData(
    val frontImgUrl: String = "",
    val iconImgUrl: String = "",
    val lineImgUrl: String = "",
    val endImgUrl1: String = "",
    val endImgUrl2: String = ""
) : BaseJsonViewData()
