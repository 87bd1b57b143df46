package com.page.travel.bean

/** One spending in a travel project's list: its kind ([name], [iconId]), remark and amount. */
data class ChildBean(
    var name: String? = null,
    var recordRemark: String? = null,
    var money: String? = null,
    var iconId: Int = 0,
    var travelProjectId: String? = null,
    var recordId: String? = null
)
