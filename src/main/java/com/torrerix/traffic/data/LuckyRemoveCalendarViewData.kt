package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** The lucky calendar widget's data: the pictures of each season, selected or not. */
class LuckyRemoveCalendarViewData : BaseJsonViewData() {
    var selectSpringUrl: String = ""
    var selectSummerUrl: String = ""
    var selectAutumnUrl: String = ""
    var selectWinterUrl: String = ""
    var unselectSpringUrl: String = ""
    var unselectSummerUrl: String = ""
    var unselectAutumnUrl: String = ""
    var unselectWinterUrl: String = ""
}
