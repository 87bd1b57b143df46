/*
 * One poem with title, author, text, analysis and a learned flag; every field has a default, and
 * the class is Serializable.
 */
package com.torrerix.education.data

import java.io.Serializable

data class PoemsDataItem(
    var title: String = "",
    var author: String = "",
    var content: String = "",
    var analysis: String = "",
    var isLearn: Boolean = false
) : Serializable
