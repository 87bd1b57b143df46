/*
 * An optional title and jump link, both null when absent.
 */
package com.torrerix.component.data

class HorizontalStyle1Data(
    val title: String? = null,
    val jumpUrl: String? = null,
)
