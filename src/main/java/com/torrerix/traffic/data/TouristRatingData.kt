package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** The tourist routes widget's data: the background of the pages it opens and its collect card's picture. */
class TouristRatingData : BaseJsonViewData() {
    var secondBg: String = ""
    var cardUrl: String = ""
}
