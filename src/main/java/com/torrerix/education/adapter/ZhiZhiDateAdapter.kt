/*
 * Binds calendar dates into cells that show the day number and weekday, and highlights one
 * selected cell in the theme color. setSelectedPosition stores an index and rebinds every cell,
 * and convert compares each holder's layout position with that index. The starting value -1
 * matches no bound cell.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemZhizhiDateBinding
import java.util.Calendar
import unnamed.StringCipher

class ZhiZhiDateAdapter(
    val viewData: BaseJsonViewData
) : BaseQuickAdapter<CalenderData.Date, ZhiZhiDateAdapter.ViewHolder>(R.layout.education_item_zhizhi_date) {

    private var selectedPosition = -1

    /**
     * Only a full rebind clears the old highlight, because the previously selected index is not
     * kept.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        // Parsed again on every bind; Color.parseColor throws IllegalArgumentException if
        // themeColor is not a recognized color string.
        val themeColor = Color.parseColor(viewData.themeColor)
        holder.binding.apply {
            day.text = item.day.toString()
            // The weekday is worked out from item.date as epoch milliseconds in the default time
            // zone, not from item.day.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = item.date
            week.text = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> StringCipher.decrypt("")
                Calendar.MONDAY -> StringCipher.decrypt("")
                Calendar.TUESDAY -> StringCipher.decrypt("")
                Calendar.WEDNESDAY -> StringCipher.decrypt("")
                Calendar.THURSDAY -> StringCipher.decrypt("")
                Calendar.FRIDAY -> StringCipher.decrypt("")
                Calendar.SATURDAY -> StringCipher.decrypt("")
                else -> ""
            }

            // The selected cell gets the theme color on its border and both labels; every other
            // cell gets fixed colors for all three.
            if (holder.layoutPosition == selectedPosition) {
                container.strokeColor = themeColor
                week.setTextColor(themeColor)
                day.setTextColor(themeColor)
            } else {
                container.strokeColor = Color.parseColor(StringCipher.decrypt(""))
                week.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                day.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            }
        }

    }

    /**
     * Binds the item view once per holder so convert can reuse the binding.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemZhizhiDateBinding.bind(view)
    }

}
