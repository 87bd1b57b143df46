package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** The walk route widget's data: its pictures and the colour of its graph. */
class RouteRecordData : BaseJsonViewData() {
    var graphBgUrl: String = ""
    var secondBgUrl: String = ""
    var walkingBgUrl: String = ""
    var graphColor: String = ""
}
