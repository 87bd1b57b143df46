/*
 * Mutable holder of three URL strings on BaseJsonViewData; each defaults to empty.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

class CrashRedPacketData(
    var bgUrl: String = "",
    var conUrl: String = "",
    var chestUrl: String = "",
) : BaseJsonViewData()
