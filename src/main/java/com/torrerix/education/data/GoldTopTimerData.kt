/*
 * A named timer with a DateInfo end time and a beizhu string.
 */
package com.torrerix.education.data

import java.io.Serializable

data class GoldTopTimerData(
    val name: String,
    val endTime: DateInfo,
    val beizhu: String
) : Serializable
