/*
 * Three optional strings: a top image URL, a middle URL and a jump link.
 */
package com.torrerix.component.data

class BannerTurnViewData(
    val topImgUrl: String? = null,
    val middleUrl: String? = null,
    val jumpUrl: String? = null,
)
