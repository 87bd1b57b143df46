/*
 * Fills each guest row from a People item: name and relation become text, the number is followed
 * by text from StringCipher.decrypt, and ViewHolder binds the layout once per row view.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationItemGuestsBinding
import unnamed.StringCipher

class GuestsSeatedGuestAdapter :
    BaseQuickAdapter<People, GuestsSeatedGuestAdapter.ViewHolder>(R.layout.education_item_guests) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemGuestsBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: People) {
        holder.binding.run {
            name.text = item.name
            relation.text = item.relation
            number.text = "${item.number}${StringCipher.decrypt("")}"
            // Set on every bind so that a recycled row never keeps the previous guest's checked
            // state.
            box.isChecked = item.state
        }
    }
}
