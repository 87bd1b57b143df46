/*
 * Compares end dates by year, then month, then day; times within the same day tie at 0.
 */
package com.torrerix.education.viewmodel

import com.torrerix.education.data.GoldTopTimerData

/** 倒计时按结束日期排序，最近的在前 */
class GoldTopComparator : Comparator<GoldTopTimerData> {
    override fun compare(a: GoldTopTimerData, b: GoldTopTimerData): Int =
        compareValuesBy(a, b, { it.endTime.year }, { it.endTime.monthOfYear }, { it.endTime.dayOfMonth })
}
