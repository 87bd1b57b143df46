package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The to-do tile's look, handed on to the add screen: surface, field and hint colours beside the theme colour. */
class ExtraTodoViewData(
    val surfaceColor: String = "",
    val containerColor: String = "",
    val tipTextColor: String = ""
) : BaseJsonViewData()
