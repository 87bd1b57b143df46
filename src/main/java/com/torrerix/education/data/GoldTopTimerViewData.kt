/*
 * Add and edit image URLs for the timer view, both empty by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class GoldTopTimerViewData(
    val addImgUrl: String = "",
    val editImgUrl: String = ""
) : BaseJsonViewData()
