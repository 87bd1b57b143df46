package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 成语连线控件的配置：取成语的数据编码 */
class IdiomLineViewData(
    val code: String? = null
) : BaseJsonViewData()
