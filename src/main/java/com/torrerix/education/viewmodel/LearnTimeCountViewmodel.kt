/*
 * Builds pie-chart slices from four per-category time counters stored in MMKV, each read with a
 * key made of a shared encrypted prefix plus an encrypted suffix. getTimeChartData reads all four,
 * divides each by their sum to get the slice weight, and labels each slice with its raw count
 * followed by an encrypted suffix.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.torrerix.education.data.PieChartData
import unnamed.MmkvManager
import unnamed.StringCipher

class LearnTimeCountViewmodel:ViewModel() {
    /**
     * Computed once per instance and placed before every counter key below.
     */
    private val keyPrefix = StringCipher.encrypt("")

    fun getFirstCategoryTime(context: Context) = MmkvManager.getMmkv(context).getInt(keyPrefix+ StringCipher.encrypt(""), 0)
    fun getSecondCategoryTime(context: Context) = MmkvManager.getMmkv(context).getInt(keyPrefix+ StringCipher.encrypt(""), 0)
    fun getThirdCategoryTime(context: Context) = MmkvManager.getMmkv(context).getInt(keyPrefix+ StringCipher.encrypt(""), 0)
    fun getFourthCategoryTime(context: Context) = MmkvManager.getMmkv(context).getInt(keyPrefix+ StringCipher.encrypt(""), 0)

    fun getTimeChartData(context: Context): MutableList<PieChartData> {
        val firstCategoryTime = getFirstCategoryTime(context)
        val secondCategoryTime = getSecondCategoryTime(context)
        val thirdCategoryTime = getThirdCategoryTime(context)
        val fourthCategoryTime = getFourthCategoryTime(context)
        // The sum is the common denominator for every weight, so times of 30, 10, 0 and 0 give a
        // total of 40 and weights of 0.75, 0.25, 0 and 0.
        val totalTime = firstCategoryTime + secondCategoryTime + thirdCategoryTime + fourthCategoryTime

        // Each slice's color is parsed with Color.parseColor from a StringCipher.encrypt result.
        val data = listOf(
            PieChartData(
                weight = firstCategoryTime / totalTime.toFloat(),
                color = Color.parseColor(StringCipher.encrypt("")),
                label = firstCategoryTime.toString() + StringCipher.encrypt(""),

            ),
            PieChartData(
                weight = secondCategoryTime / totalTime.toFloat(),
                color = Color.parseColor(StringCipher.encrypt("")),
                label = secondCategoryTime.toString() + StringCipher.encrypt(""),

            ),
            PieChartData(
                weight = thirdCategoryTime / totalTime.toFloat(),
                color = Color.parseColor(StringCipher.encrypt("")),
                label = thirdCategoryTime.toString() + StringCipher.encrypt(""),

            ),
            PieChartData(
                weight = fourthCategoryTime / totalTime.toFloat(),
                color = Color.parseColor(StringCipher.encrypt("")),
                label = fourthCategoryTime.toString() + StringCipher.encrypt(""),

                )
        ).filter { it.weight > 0 } // 过滤掉weight等于0的元素
        // Zero-weight slices are dropped, so the example above yields two entries. When every
        // counter is 0 the total is 0, each weight is 0/0 = NaN, NaN > 0 is false, and the list
        // comes back empty.
        return data.toMutableList()
    }


}
