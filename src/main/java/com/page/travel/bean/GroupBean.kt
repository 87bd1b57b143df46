package com.page.travel.bean

/** One day of a travel project's spending list: its date, its total and the spendings of that day. */
data class GroupBean(
    var time: String? = null,
    var money: String? = null,
    var childList: List<ChildBean>? = null
)
