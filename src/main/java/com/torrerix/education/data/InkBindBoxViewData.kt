package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 成语盲盒控件的配置：标题色、盒子底色和开关按钮的两张图 */
class InkBindBoxViewData(
    val titleColor: String? = null,
    val container1Color: String? = null,
    val buttonImgUrl1: String? = null,
    val buttonImgUrl2: String? = null
) : BaseJsonViewData()
