/*
 * Renders one calendar day per row, colouring it by whether a check-in record exists for that day
 * and what state that record has. The caller supplies CalenderData.Date items as the adapter data,
 * and separately passes in a map of check-in records keyed by the same Long date. convert looks up
 * each day in that map and picks the label text, icon visibility and colours from the result.
 * Theme colours come from the CheckInDiaryViewData given at construction.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationItemCheckinDateBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class CheckInDateAdapter(
    val viewData: CheckInDiaryViewData
) : BaseQuickAdapter<CalenderData.Date, CheckInDateAdapter.ViewHolder>(R.layout.education_item_checkin_date) {

    /**
     * Looked up by CalenderData.Date.date. It starts empty, so until setCheckInDates is called
     * every day renders as having no check-in.
     */
    private var checkInDates: Map<Long, CheckInDate> = LinkedHashMap()

    /**
     * Swaps in the caller's map as a whole rather than merging into it, then rebinds every row,
     * because any visible day may gain or lose a record.
     */
    fun setCheckInDates(checkInDates: Map<Long, CheckInDate>) {
        this.checkInDates = checkInDates
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        // Parsed again on every bind. Color.parseColor throws IllegalArgumentException if
        // themeColor is not a valid colour string.
        val defaultColor = Color.parseColor(viewData.themeColor)
        holder.binding.apply {
            ImageLoader2.with(context)
                .load(StringCipher.encrypt(""))
                .into(img)
            date.text=item.day.toString()
            // The label takes the record's name only when the day has an entry; otherwise the
            // label text is not touched here.
            if (checkInDates.containsKey(item.date)){
                edit.text = checkInDates[item.date]!!.name
            }
            // INVISIBLE keeps the space the views take up, unlike GONE, so grey cells stay the
            // same size as other cells in the grid.
            if (item.isGrey){
                date.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                date.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                edit.visibility=View.INVISIBLE
                img.visibility=View.INVISIBLE
            }else{
                edit.visibility=View.VISIBLE
                if (checkInDates.containsKey(item.date)){
                    // A state of exactly 1 is the only case that shows the icon and uses the theme
                    // and doc colours. Any other state, such as 0 or 2, gets the same fixed
                    // colours as a day with no entry.
                    if (checkInDates[item.date]!!.state==1){
                        img.visibility=View.VISIBLE
                        date.setTextColor(defaultColor)
                        date.setBackgroundColor(Color.parseColor(viewData.docColor))
                        edit.setTextColor(defaultColor)
                    }else{
                        img.visibility=View.INVISIBLE

                        date.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                        date.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                        edit.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    }
                }else{
                    img.visibility=View.INVISIBLE
                    date.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    date.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                    edit.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                }


            }

        }
    }

    /**
     * Binds the layout once per holder, so each convert call reuses the same view references.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemCheckinDateBinding.bind(view)
    }
}
