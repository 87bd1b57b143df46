package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 两个小游戏的模块数据，tips 是游戏的种类（1 记忆翻牌，2 凑十） */
class TopGeniusTwoGameViewData(
    val tips: Int? = null,
    val docImgUrl: String = "",
    val twoGamesContainerImgUrl: String = ""
) : BaseJsonViewData()
