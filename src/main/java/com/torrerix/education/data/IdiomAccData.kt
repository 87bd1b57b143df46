/*
 * An idiom note entry whose isSelect flag sits in the class body, so equals, hashCode and copy
 * ignore it.
 */
package com.torrerix.education.data

import java.io.Serializable

/** 积累的一条成语：意思、场景、感悟和用途标签 */
data class IdiomAccData(
    val idiom: String = "",
    val mean: String = "",
    val scene: String = "",
    val apperception: String = "",
    val useType: List<String> = emptyList()
) : Serializable {
    var isSelect: Boolean = false
}
