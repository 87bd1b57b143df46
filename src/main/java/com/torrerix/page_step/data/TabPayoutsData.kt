/*
 * BaseJsonViewData with three nullable, mutable image URL fields, each null until set.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

class TabPayoutsData(
    var redPackUrl: String? = null,
    var consumerUrl: String? = null,
    var bgUrl: String? = null,
) : BaseJsonViewData()
