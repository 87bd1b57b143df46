package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** The tourist routes widget's data: the background of the pages it opens. */
class TouristRatingData : BaseJsonViewData() {
    var secondBg: String = ""
}
