/*
 * Carries the optional Integral whose points StepHomeFragment reads; it is null by default.
 */
package com.torrerix.page_step.data

data class RewardInfo(val integral: Integral? = null)
