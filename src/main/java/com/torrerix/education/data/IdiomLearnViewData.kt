/*
 * Idiom-learn view config: a sign image URL, a pbBackgroundColor string and a data code.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class IdiomLearnViewData(
    val signImgUrl: String = "",
    val pbBackgroundColor: String = "",
    val dataCode: String = ""
) : BaseJsonViewData()
