/*
 * Image URLs for the drag-idiom view: left eye, right eye, drag item, drag background and guide
 * finger.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class DragIdiomViewData(
    val leftEyeImg: String = "",
    val rightEyeImg: String = "",
    val dragImg: String = "",
    val dragBgImg: String = "",
    val guideFinger: String = ""
) : BaseJsonViewData()
