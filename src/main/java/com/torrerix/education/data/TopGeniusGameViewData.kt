/*
 * View data with eight strings (image URLs, a container value and an item color), each empty by
 * default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class TopGeniusGameViewData(
    val rememberImgUrl: String = "",
    val countImgUrl: String = "",
    val in10ImgUrl: String = "",
    val container: String = "",
    val docImgUrl: String = "",
    val countContainerImgUrl: String = "",
    val countItemColor: String = "",
    val twoGamesContainerImgUrl: String = ""
) : BaseJsonViewData()
