package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** The step counter widget's data. */
class StepData : BaseJsonViewData() {
}
