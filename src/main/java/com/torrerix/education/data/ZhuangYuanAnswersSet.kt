/*
 * A labeled set of questions with a color, a finish badge image and an item background; it is
 * Serializable.
 */
package com.torrerix.education.data

import java.io.Serializable

data class ZhuangYuanAnswersSet(
    val label: String,
    val color: String,
    val finishBadgeImgUrl: String,
    val answers: List<ZhuangYuanQuestion>,
    val itemBgImgUrl: String = ""
) : Serializable
