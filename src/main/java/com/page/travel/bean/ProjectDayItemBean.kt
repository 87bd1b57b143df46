package com.page.travel.bean

import java.io.Serializable

/** A day ([day], from 1) of a travel project and its stops. */
data class ProjectDayItemBean(
    var travelProjectId: String? = null,
    var day: Int = 0,
    var journeyItemList: MutableList<JourneyItemBean>? = null
) : Serializable
