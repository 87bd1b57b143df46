package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 成语接龙控件的配置：取题组的数据编码 */
class IdiomTrainsViewData(
    val code: String? = null
) : BaseJsonViewData()
