package com.page.travel.bean

/** The money kept for one travel project: its whole budget and each spending recorded against it. */
data class LocalSaveJourneyMoneyRecordBean(
    var travelProjectId: String = "",
    var journeyAllBudget: String? = null,
    var journeyMoneyRecordList: ArrayList<LocalSaveItemJourneyMoneyRecordBean> = arrayListOf()
)
