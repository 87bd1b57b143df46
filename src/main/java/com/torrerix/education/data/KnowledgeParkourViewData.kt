/*
 * Parkour game images: background, obstacle, moving player and an empty-state image URL.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class KnowledgeParkourViewData(
    val gameBg: String = "",
    val obstacle: String = "",
    val playerMove: String = "",
    val emptyImgUrl: String = ""
) : BaseJsonViewData()
