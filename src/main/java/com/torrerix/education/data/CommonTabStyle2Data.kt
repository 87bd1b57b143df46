/*
 * Tab styling by background and text colour for each state; only the selected background can be
 * changed.
 */
package com.torrerix.education.data

class CommonTabStyle2Data(
    var selectBackgroundColor: String = "",
    val selectTextColor: String = "",
    val unSelectBackgroundColor: String = "",
    val unSelectTextColor: String = ""
)
