/*
 * Shows idiom text rows whose look depends on a state code for each position. setState records a
 * code in stateMap and rebinds that row. convert then reads the code for the row's layout position
 * and either picks the background, text background and text colours or hides the row.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemIdiomLineBinding
import unnamed.StringCipher

class IdiomLineAdapter: BaseQuickAdapter<String, IdiomLineAdapter.IdiomLineViewHolder>(R.layout.education_item_idiom_line) {
    /**
     * Keys are adapter positions, not items, so a code stays with a position. Positions with no
     * entry get the default colours.
     */
    val stateMap = mutableMapOf<Int, Int>()

    fun setState(position: Int, state: Int) {
        stateMap[position] = state
        notifyItemChanged(position)
    }

    class IdiomLineViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemIdiomLineBinding.bind(view)
    }


    override fun convert(holder: IdiomLineAdapter.IdiomLineViewHolder, item: String) {
        val binding = holder.binding
        // Visibility is reset on every bind because state 3 makes a view invisible and the holder
        // may be reused for another row.
        binding.root.visibility = View.VISIBLE
        binding.text.text = item
        if (stateMap.containsKey(holder.layoutPosition)) {
            when (stateMap[holder.layoutPosition]) {
                0 -> {
                    binding.background.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    binding.text.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    binding.text.setTextColor(Color.parseColor(StringCipher.decode("")))
                }
                1 -> {
                    binding.background.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    binding.text.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    binding.text.setTextColor(Color.parseColor(StringCipher.decode("")))
                }
                2 -> {
                    binding.background.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    binding.text.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                    binding.text.setTextColor(Color.parseColor(StringCipher.decode("")))
                }
                3 -> {
                    // INVISIBLE keeps the row's space in the layout, unlike GONE, so neighbouring
                    // rows do not shift.
                    binding.root.visibility = View.INVISIBLE
                }
            }
        } else {
            // This branch runs when no code has been recorded for this position, for example
            // before setState was ever called for it.
            binding.background.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            binding.text.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            binding.text.setTextColor(Color.parseColor(StringCipher.decode("")))
        }
    }
}
