package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 智商测试控件的配置：图片、进度条颜色和选项底色 */
class TopGeniusIQViewData(
    val docImgUrl: String? = null,
    val containerImgUrl: String? = null,
    val progressBackColor: String? = null,
    val progressColor: String? = null,
    val button1ImgUrl: String? = null,
    val button2ImgUrl: String? = null,
    val itemColor: String? = null
) : BaseJsonViewData()
