package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** The driving exercise widget's data: the subject ([sub]) and practice type ([type]) it opens on. */
class DriverExeViewData : BaseJsonViewData() {
    var sub: Int = 1
    var type: Int = 1
}
