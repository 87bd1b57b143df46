/*
 * Three card image URLs, plus an optional second background URL that is null by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class CivilTestData(
    val card1Url: String = "",
    val card2Url: String = "",
    val card3Url: String = "",
    val secondBgUrl: String? = null
) : BaseJsonViewData()
