/*
 * View data with six image URLs for the search and authentication screens, plus takePhotoCount,
 * which is zero by default.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class SearchQuestionsViewData(
    val authenticationBgImgUrl: String = "",
    val authenticationFailureImgUrl: String = "",
    val authenticationIsNotAuditImgUrl: String = "",
    val authenticationSuccessImgUrl: String = "",
    val photoSearchImgUrl: String = "",
    val textSearchImgUrl: String = "",
    val takePhotoCount: Int = 0
) : BaseJsonViewData()
