/*
 * Image URLs for the learning-plan view: plan, plan card, honour and power, plus three continual
 * and three correct images.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * Each continual and correct image has a grey twin with the same number, for example continualUrl2
 * and continualUrl2Grey.
 */
class LearnPlanViewData(
    val planUrl: String? = null,
    val planCardUrl: String = "",
    val honorUrl: String = "",
    val powerUrl: String = "",
    val continualUrl1: String = "",
    val continualUrl2: String = "",
    val continualUrl3: String = "",
    val continualUrl1Grey: String = "",
    val continualUrl2Grey: String = "",
    val continualUrl3Grey: String = "",
    val correctUrl1: String = "",
    val correctUrl2: String = "",
    val correctUrl3: String = "",
    val correctUrl1Grey: String = "",
    val correctUrl2Grey: String = "",
    val correctUrl3Grey: String = ""
) : BaseJsonViewData()
