package com.torrerix.traffic.data

import java.io.Serializable

/** The step counter's state for [day] (day of the month): target, steps and minutes counted. */
data class StepCountData(
    var currentStep: Int = 0,
    var targetStep: String = "",
    var isNotice: Int = 0,
    var day: Int = 0,
    var isEditing: Boolean = false
) : Serializable {
    var stepCount: Int = 0
    var minuteTime: Int = 0
    var start: Boolean = false
}
