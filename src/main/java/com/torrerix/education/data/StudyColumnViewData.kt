/*
 * View data with eight image URLs: a poem image, an analysis background, and a poem image and an
 * idiom image for each of three levels.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class StudyColumnViewData(
    val poemImg: String = "",
    val analysisBgImgUrl: String = "",
    val primaryPoemImg: String = "",
    val primaryIdiomImg: String = "",
    val juniorPoemImg: String = "",
    val juniorIdiomImg: String = "",
    val highPoemImg: String = "",
    val highIdiomImg: String = ""
) : BaseJsonViewData()
