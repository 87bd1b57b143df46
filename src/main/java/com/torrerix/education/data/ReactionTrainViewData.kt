package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 训练模块的数据，exeType 是训练的种类 */
class ReactionTrainViewData(
    val exeType: Int = 0
) : BaseJsonViewData()
