package com.torrerix.traffic.data

import java.io.Serializable

/** An item of the light/voice broadcast exam list. */
data class DriverVoiceDataItem(val title: String = "") : Serializable
