package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The geometry toolkit tile (its card's pictures and colour) and the toolkit's shape tabs. */
class GeometricToolkitViewData(
    val mainTitleUrl: String = "",
    val mainIconUrl: String = "",
    val mainUrl: String = "",
    val mainBgColor: String = "",
    val navList: List<GeometricNavData> = emptyList()
) : BaseJsonViewData()
