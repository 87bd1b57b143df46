package com.page.travel.bean

import java.io.Serializable

/** A stop of a day of a travel project. */
data class JourneyItemBean(
    var journeyProjectId: String? = null,
    var name: String = ""
) : Serializable
