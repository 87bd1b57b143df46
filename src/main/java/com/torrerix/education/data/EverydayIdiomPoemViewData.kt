/*
 * Image URLs for the daily idiom, the daily poem and the analysis background.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class EverydayIdiomPoemViewData(
    val everydayIdiomImg: String = "",
    val everydayPoemImg: String = "",
    val analysisBgImgUrl: String = ""
) : BaseJsonViewData()
