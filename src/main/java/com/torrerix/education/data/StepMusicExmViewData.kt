package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 乐理考试卡片：历史、收藏、错题三个入口的图片 */
class StepMusicExmViewData(
    val history: String? = null,
    val collect: String? = null,
    val mistakes: String? = null
) : BaseJsonViewData()
