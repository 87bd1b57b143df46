/*
 * An optional image URL and jump link, both null when absent.
 */
package com.torrerix.component.data

class HorizontalImgStyle1Data(
    val url: String? = null,
    val jumpUrl: String? = null,
)
