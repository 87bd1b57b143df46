/*
 * View data with two image URLs and an item color string.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class TopGeniusCountViewData(
    val docImgUrl: String = "",
    val countContainerImgUrl: String = "",
    val countItemColor: String = ""
) : BaseJsonViewData()
