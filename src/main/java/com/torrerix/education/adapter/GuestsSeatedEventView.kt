/*
 * Binds Event items into cards that show the name, theme, date, invited count and how many people
 * have state true, plus a delete icon. Card backgrounds cycle through a five-color palette. Taps
 * on the delete and edit views go to the adapter's child click listener.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationItemGuestsSeatedEventBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class GuestsSeatedEventView : BaseQuickAdapter<Event, GuestsSeatedEventView.ViewHolder>(R.layout.education_item_guests_seated_event) {

    init {
        addChildClickViewIds(R.id.delete, R.id.edit)
    }

    override fun convert(holder: ViewHolder, item: Event) {

        holder.apply {
            binding.apply {
                ImageLoader2.with(context)
                    .load(StringCipher.decrypt(""))
                    .into(delete)
                container.text = item.name
                theme.text = item.theme
                date.text = item.date
                size.text = "${item.invited}" + ""
                // Attendance counts only the peopleList entries whose state is true.
                val filter = item.peopleList.filter { it.state }
                fact.text = filter.size.toString()
                // The palette repeats every five rows; for example, position 7 uses colors[2].
                container.setBackgroundColor(Color.parseColor(colors[holder.layoutPosition % 5]))
            }
        }
    }

    /**
     * This is declared after init, but it is only read in convert, which runs after construction,
     * so it is already set by then.
     */
    private val colors = mutableListOf(
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt(""),
        StringCipher.decrypt("")
    )

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemGuestsSeatedEventBinding =
            EducationItemGuestsSeatedEventBinding.bind(view)
    }
}
