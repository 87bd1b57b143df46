/*
 * Four optional type strings for the excellence-plan view, each null by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class ExcellencePlanViewData(
    val type1: String? = null,
    val type2: String? = null,
    val type3: String? = null,
    val type4: String? = null
) : BaseJsonViewData()
