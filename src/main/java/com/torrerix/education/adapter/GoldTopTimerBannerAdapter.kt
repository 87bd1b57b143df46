/*
 * A banner adapter that shows countdown cards, each with a name, an end date and the whole days
 * left until that date. onBindView sets both today and the end date to midnight, divides the
 * difference by one day in milliseconds, and paints the count in the theme color from viewData.
 * updateData swaps the list through the banner's setDatas.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationItemGoldTopViewPagerBinding
import com.youth.banner.adapter.BannerAdapter
import java.util.Calendar
import unnamed.StringCipher

class GoldTopTimerBannerAdapter(val viewData: GoldTopTimerViewData, ivList: List<GoldTopTimerData>) : BannerAdapter<GoldTopTimerData, GoldTopTimerBannerAdapter.viewHolder>(ivList) {

    class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: EducationItemGoldTopViewPagerBinding =
            EducationItemGoldTopViewPagerBinding.bind(itemView)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): viewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.education_item_gold_top_view_pager, parent, false)
        return viewHolder(view)
    }

    fun updateData(list: List<GoldTopTimerData>) {
        setDatas(list)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: viewHolder?, data: GoldTopTimerData?, position: Int, size: Int) {

        val instance = Calendar.getInstance()
        instance.set(Calendar.HOUR_OF_DAY, 0)
        instance.set(Calendar.MINUTE, 0)
        instance.set(Calendar.SECOND, 0)
        instance.set(Calendar.MILLISECOND, 0)
        val calendar = Calendar.getInstance()
        // With no end date, the calendar stays on today, so the count shows 0.
        data?.endTime?.let {
            // monthOfYear goes straight into Calendar.set, so it is read as zero-based; the label
            // adds 1 for display.
            calendar.set(it.year, it.monthOfYear, it.dayOfMonth)
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val endTime = calendar.timeInMillis
        // For example, an end date three days ahead gives 259,200,000 / 86,400,000 = 3. Past dates
        // give negative counts, truncated toward zero.
        val sc = ((endTime - instance.timeInMillis) / (24 * 3600 * 1000)).toString()

        holder?.apply {
            binding.days.setTextColor(
                android.graphics.Color.parseColor(
                    viewData.themeColor
                )
            )
            binding.name.text = data?.name
            binding.endTime.text =
                "${StringCipher.decrypt("")}${data?.endTime?.year}年${data?.endTime?.monthOfYear?.plus(1)}月${data?.endTime?.dayOfMonth}日"
            binding.days.text = "$sc"

        }
    }
}
