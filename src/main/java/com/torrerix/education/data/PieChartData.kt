/*
 * One pie slice: its weight, its color as an int, and its label.
 */
package com.torrerix.education.data

data class PieChartData(
    val weight: Float,
    val color: Int,
    val label: String
)
