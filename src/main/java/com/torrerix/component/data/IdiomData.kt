package com.torrerix.component.data

import java.io.Serializable

/** The idiom quiz widget's look and its kind of question (true/false or fill in the blanks). */
class IdiomData(
    var bgImgUrl: String? = "",
    var bgColorStart: String? = "",
    var bgColorEnd: String? = "",
    var themeColor: String? = "",
    var type: String? = "",
) : Serializable
