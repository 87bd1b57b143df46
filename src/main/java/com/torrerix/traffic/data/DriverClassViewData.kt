package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** The driving class widget's data: its entries' pictures and the pages its must-know and simulated-exam entries open. */
class DriverClassViewData : BaseJsonViewData() {
    var orderImgUrl: String = ""
    var wrongImgUrl: String = ""
    var choose100ImgUrl: String = ""
    var skillImgUrl: String = ""
    var simulationUrl: String = ""
    var mustUrl: String = ""
    var mustJumpUrl: String = ""
    var simulateJumpUrl: String = ""
}
