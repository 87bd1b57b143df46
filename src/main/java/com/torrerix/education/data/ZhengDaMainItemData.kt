/*
 * A main-list entry: title, subtitle, icon URL and page URL.
 */
package com.torrerix.education.data

data class ZhengDaMainItemData(
    val title: String,
    val subtitle: String,
    val iconUrl: String,
    val pageUrl: String
)
