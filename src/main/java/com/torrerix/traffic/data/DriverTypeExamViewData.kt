package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** The licence-type exam widget's data: question bank and rule codes, entry pictures and colours. */
class DriverTypeExamViewData : BaseJsonViewData() {
    var dataCode: String = ""
    var ruleDataCode: String = ""
    var progressColor: String = ""
    var simulateExamUrl: String = ""
    var orderPracticeUrl: String = ""
    var randomPracticeUrl: String = ""
    var newOrderOneImg: String = ""
    var newOrderFourImg: String = ""
    var newRandomOneImg: String = ""
    var newRandomFourImg: String = ""
    var lightBroadCastImg: String = ""
    var voiceSimulateImg: String = ""
}
