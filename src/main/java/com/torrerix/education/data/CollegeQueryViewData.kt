package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 高校查询控件的配置：学校数据的编码 */
class CollegeQueryViewData(
    val dataCode: String = ""
) : BaseJsonViewData()
