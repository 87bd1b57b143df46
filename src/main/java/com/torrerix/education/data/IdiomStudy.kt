/*
 * An idiom to study that can be written to and read from JSON with Gson.
 */
package com.torrerix.education.data

import com.google.gson.Gson

/** 待学的一条成语；gonggu 为 true 时需要巩固 */
data class IdiomStudy(
    val id: Int = 0,
    val phrase: String = "",
    val pinyin: String = "",
    val definition: String = "",
    val origin: String = "",
    val example: String = "",
    val syntax: String = ""
) {
    /**
     * This flag sits outside the constructor, so equals and copy ignore it, yet toJson and
     * fromJson still carry it because Gson reads fields.
     */
    var gonggu: Boolean = false

    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): IdiomStudy = Gson().fromJson(json, IdiomStudy::class.java)
    }
}
