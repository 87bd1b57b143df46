package com.page.travel.bean

/** One spending recorded for a travel project, found again by its [recordId]. */
data class LocalSaveItemJourneyMoneyRecordBean(var recordId: String? = null)
