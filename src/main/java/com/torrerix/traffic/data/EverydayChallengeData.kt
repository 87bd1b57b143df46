package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** The daily challenge widget's data: the code of the idiom list it asks the backend for. */
class EverydayChallengeData : BaseJsonViewData() {
    var code: String? = null
}
