/*
 * Reward points, both zero by default; StepHomeFragment divides each by 10000 for display.
 */
package com.torrerix.page_step.data

data class Integral(val point: Float = 0f, val optionPoint: Float = 0f)
