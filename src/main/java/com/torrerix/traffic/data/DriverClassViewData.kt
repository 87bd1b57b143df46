package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** The driving class widget's data: the pages its must-know and simulated-exam entries open. */
class DriverClassViewData : BaseJsonViewData() {
    var mustJumpUrl: String = ""
    var simulateJumpUrl: String = ""
}
