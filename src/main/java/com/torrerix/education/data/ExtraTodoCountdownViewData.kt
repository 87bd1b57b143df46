package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The countdown tile's look: button, surface and border colours beside the theme colour. */
class ExtraTodoCountdownViewData(
    val buttonColor: String = "",
    val surfaceColor: String = "",
    val borderColor: String = ""
) : BaseJsonViewData()
