/*
 * A named plan with an Int type and changeable startData, planDate and nowDate Long values.
 */
package com.torrerix.education.data

data class ExcellencePlanData(
    val workName: String,
    val type: Int,
    var startData: Long,
    var planDate: Long,
    var nowDate: Long
)
