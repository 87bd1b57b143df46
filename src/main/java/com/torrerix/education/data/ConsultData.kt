/*
 * A consult item's title, content, image, time and classify text, all required.
 */
package com.torrerix.education.data

import java.io.Serializable

data class ConsultData(
    val title: String,
    val content: String,
    val img: String,
    val time: String,
    val classify: String
) : Serializable
