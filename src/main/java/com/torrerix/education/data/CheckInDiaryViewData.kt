/*
 * Check-in diary config: a doc colour string and a date image URL.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class CheckInDiaryViewData(
    val docColor: String = "",
    val dateImgUrl: String = ""
) : BaseJsonViewData()
