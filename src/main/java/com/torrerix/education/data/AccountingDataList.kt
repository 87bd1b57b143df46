/*
 * A label paired with a frame URL, both empty by default.
 */
package com.torrerix.education.data

data class AccountingDataList(
    val label: String = "",
    val frameUrl: String = ""
)
