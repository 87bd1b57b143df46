package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** The driving exercise widget's data. */
class DriverExeViewData : BaseJsonViewData() {
}
