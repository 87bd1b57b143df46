/*
 * Red-bag package view config: lastImgUrl and nextImgUrl images plus a download string.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class JiXiangRedBagPackageViewData(
    val lastImgUrl: String = "",
    val nextImgUrl: String = "",
    val download: String = ""
) : BaseJsonViewData()
