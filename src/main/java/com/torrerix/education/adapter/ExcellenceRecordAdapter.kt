/*
 * Binds work plan records, each row showing the work name and a date line that depends on whether
 * a plan date is set and how the record date compares with today. Rows with a plan date show the
 * plan group coloured by type and are drawn at half alpha. Rows without one hide that group and
 * show a day count for past records or a start date otherwise. Because rows are recycled, each
 * branch resets visibility, enabled state and alpha itself.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.R
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationItemExcellencePlanBinding

import java.text.SimpleDateFormat
import java.util.Date

import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TimeUtils4

/**
 * 我的工作录（优才）
 */

class ExcellenceRecordAdapter :
    BaseQuickAdapter<ExcellencePlanData, ExcellenceRecordAdapter.RecordViewHolder>(R.layout.education_item_excellence_plan) {


    /**
     * Builds a new SimpleDateFormat on each call, using the default locale, and formats the
     * millisecond timestamp with it.
     */
    private fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        val dateFormat = SimpleDateFormat(StringCipher.decode(""))
        return dateFormat.format(date)
    }

    /**
     * Applies one alpha to the five views that fade together; other views keep their own alpha.
     */
    private fun immersiveData(
        alpha: Float,
        binding: EducationItemExcellencePlanBinding
    ) {
        binding.titleText.alpha = alpha
        binding.clickText.alpha = alpha
        binding.clickIcon.alpha = alpha
        binding.border.alpha = alpha
        binding.dateStateText.alpha = alpha
    }

    override fun convert(holder: RecordViewHolder, item: ExcellencePlanData) {
        // The click icon is loaded again on every bind, using the application context rather than
        // the row's view.
        ImageLoader2.with(context.applicationContext).load(StringCipher.decode(""))
            .into(holder.binding.clickIcon)
        holder.binding.apply {
            titleText.text = item.workName
            // A planDate of 0 means no plan date has been set.
            if (item.planDate != 0L) {
                //已有计划日期，显示计划日期
                borderText.visibility = View.INVISIBLE
                group.visibility = View.VISIBLE
                border.visibility = View.VISIBLE
                // Types 0 to 3 each pick a background; any other type leaves the background as it
                // was.
                when (item.type) {
                    0 -> {
                        clickText.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    }
                    1 -> {
                        clickText.setBackgroundColor(Color.parseColor(StringCipher.decode("")))

                    }
                    2 -> {
                        clickText.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    }
                    3 -> {
                        clickText.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    }
                }
                dateStateText.setTextColor(Color.parseColor(StringCipher.decode("")))
                dateStateText.text = StringCipher.decode("") + formatDate(item.planDate)

                //半透明显示
                immersiveData(.5f, this)
            } else{
                //记录的日期
                val startDay = CalendarUtil.getDayStart(item.nowDate)
                //今天
                val endDay =
                    CalendarUtil.getDayStart(System.currentTimeMillis())
                //记录的日期早于今天
                if (startDay < endDay) {
                    // For a record from before today the plan button is disabled and the line
                    // counts days since the record date.
                    border.visibility = View.INVISIBLE
                    borderText.visibility = View.VISIBLE
                    group.visibility = View.INVISIBLE
                    clickText.isEnabled = false
                    immersiveData(1.0f, this)
                    //计算时间差
                    dateStateText.setTextColor(Color.parseColor(StringCipher.decode("")))
                    val days =
                        TimeUtils4.daysBetweenStamps(
                            item.nowDate,
                            System.currentTimeMillis()
                        )
                    // A result of 0 is shown as 1, so the count never reads 0天; a result of 3
                    // reads 3天.
                    dateStateText.text = StringCipher.decode("") + (if (days == 0) 1 else days) + '天'
                } else {
                    // Alpha is reset to full because a recycled row may still carry the half alpha
                    // from a planned record.
                    immersiveData(1.0f, this)
                    border.visibility = View.INVISIBLE
                    borderText.visibility = View.VISIBLE
                    group.visibility = View.INVISIBLE
                    clickText.isEnabled = true

                    dateStateText.setTextColor(Color.parseColor(StringCipher.decode("")))
                    //与开始日期同一天时使用另一种日期格式
                    if (CalendarUtil.getDayStart(item.nowDate) == CalendarUtil.getDayStart(item.startData)) {
                        dateStateText.text = StringCipher.decode("") + TimeUtils4.formatDateSlash(item.startData)
                    } else {
                        dateStateText.text = StringCipher.decode("") + formatDate(item.startData)
                    }
                }
            }
        }
    }

    class RecordViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemExcellencePlanBinding.bind(view)
    }


}
