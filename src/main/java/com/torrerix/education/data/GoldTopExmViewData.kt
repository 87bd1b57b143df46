/*
 * Exam view config: classType defaults to 1 and isDetail to null.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class GoldTopExmViewData(
    val classType: Int = 1,
    val isDetail: Int? = null
) : BaseJsonViewData()
