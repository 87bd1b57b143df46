package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** The walk-every-day widget's data: its main colour and the background of the pages it opens. */
class WalkViewData : BaseJsonViewData() {
    var mainColor: String = ""
    var secondBackground: String = ""
}
