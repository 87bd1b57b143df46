package com.page.travel.data

import java.io.Serializable

/** The travel widget's data: which list it shows ([type]), its title and colours. */
data class TravelTemplate(
    var type: String = "",
    var title: String? = null,
    var bgImgUrl: String? = null,
    var bgColorStart: String? = null,
    var bgColorEnd: String? = null,
    var buttonColor: String? = null
) : Serializable
