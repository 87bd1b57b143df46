package com.valmefen.dong.data

/** One module's styles in one product series, as the LingDong config lists them. */
data class LingDongStyleData(
    val moduleType: String? = null,
    val prdSeries: String? = null,
    val styleList: List<Style>? = null
) {
    data class Style(
        val styleName: String? = null,
        val largeSizeStyleIcon: String? = null
    )
}
