package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The fast-compute tile's data: which drill it runs (0 add, 1 subtract, 2 multiply, 3 times table). */
class FastComputeViewData(
    val type: String? = null
) : BaseJsonViewData()
