package com.page.travel.bean

import java.io.Serializable

/** A travel project: where to, its picture, a note and its first and last day (yyyy.MM.dd). */
data class TravelProjectBean(
    var name: String = "",
    var imageRes: Int = 0,
    var remark: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var travelProjectId: String = java.util.UUID.randomUUID().toString()
) : Serializable
