package com.torrerix.traffic.data

import java.io.Serializable

/** The licence pass widget's data, copied once for each subject (2, 3 or 4). */
data class DriverPassSubsViewData(val subject: Int = 0) : Serializable
