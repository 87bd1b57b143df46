package com.torrerix.education.data

import java.io.Serializable

/** 一组红包封面：标题、图标和各张封面图 */
data class JiXiangRedBagPackageData(
    val title: String,
    val iconImg: String,
    val imgList: List<String>
) : Serializable
