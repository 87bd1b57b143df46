package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** The mock exam widget's data: the look the exam pages share. */
class DriverExamViewData : BaseJsonViewData() {
}
