/*
 * A named sheet with its list of source strings; it is Serializable.
 */
package com.torrerix.education.data

import java.io.Serializable

data class StepMusicSheetData(
    val name: String,
    val srcList: List<String>
) : Serializable
