package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 看图猜成语（及拼字成语）控件的配置：标题色、题框图和选项底图（普通/选中） */
class InkImgIdiomViewData(
    val titleColor: String? = null,
    val containerImgUrl: String? = null,
    val itemImgUrl: String? = null,
    val itemPickedImgUrl: String? = null
) : BaseJsonViewData()
