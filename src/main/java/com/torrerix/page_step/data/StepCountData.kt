/*
 * Saved step baseline: the day start, the latest sensor total, and the total that today's steps
 * are counted from.
 */
package com.torrerix.page_step.data

data class StepCountData(
    var currentData: Long,
    var currentStepCount: Int,
    var lastStepCount: Int,
)
