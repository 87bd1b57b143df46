package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** The daily challenge widget's data. */
class EverydayChallengeData : BaseJsonViewData() {
}
