package com.torrerix.traffic.data

import com.torrerix.component.data.BaseJsonViewData

/** The driving lesson widget's data: the pictures of its four entries. */
class DriverLessonViewData : BaseJsonViewData() {
    var choose100ImgUrl: String = ""
    var orderImgUrl: String = ""
    var skillImgUrl: String = ""
    var wrongImgUrl: String = ""
}
