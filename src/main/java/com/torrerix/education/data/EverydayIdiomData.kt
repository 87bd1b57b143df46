/*
 * A daily idiom's name, image, explanation and allusion, all empty by default.
 */
package com.torrerix.education.data

data class EverydayIdiomData(
    val name: String = "",
    val img: String = "",
    val explain: String = "",
    val allusion: String = ""
)
