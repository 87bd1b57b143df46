package com.page.travel.data

/** The travel module's settings: the colours its gradient background is drawn in. */
class TravelData {
    data class Config(var backgroundColor: BackgroundColor? = null)

    data class BackgroundColor(var startColor: String? = null, var endColor: String? = null)
}
