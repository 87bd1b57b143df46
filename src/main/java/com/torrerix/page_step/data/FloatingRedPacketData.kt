/*
 * BaseJsonViewData with three nullable, mutable URL fields, each null until set.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

class FloatingRedPacketData(
    var redPacketUrl: String? = null,
    var conUrl: String? = null,
    var titleUrl: String? = null,
) : BaseJsonViewData()
