/*
 * Shows a pick grid of twelve shuffled cards, two of each type from 1 to 6, laid out three per row
 * in four rows. The card list is built before the adapter is created and handed to it. When the
 * adapter fires its callback, this dialog closes and opens RedBagPickEndDialog.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.adapter.RedBagPickAdapter
import com.torrerix.page_step.databinding.RedBagPickDialogBinding
import unnamed.ImageLoader2
import unnamed.StringCipher
import java.util.Collections

class RedBagPickDialog(context: Context) : BaseDialog<RedBagPickDialogBinding>(context) {

    /**
     * Every card starts with state 0, and type is the value shared by the two cards of a pair.
     */
    inner class Card(var state: Int, val type: Int) {}

    private val cards = ArrayList<Card>()
    private lateinit var adapter: RedBagPickAdapter

    private fun buildCards() {
        cards.clear()
        // Each pass adds one pair, giving 12 cards. Clearing first keeps a rebuild from growing
        // the list past 12.
        repeat(6) {
            val type = it + 1
            cards.add(Card(0, type))
            cards.add(Card(0, type))
        }
        Collections.shuffle(cards)
    }

    override fun inflateBinding(): RedBagPickDialogBinding {
        return RedBagPickDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {

        ImageLoader2.with(context).load(StringCipher.decrypt("")).into(binding.pickTitle)
        ImageLoader2.with(context).load(StringCipher.decrypt("")).into(binding.pickExi)
        binding.pickExi.setOnClickListener {
            dismiss()
        }

        buildCards()
        // Dismiss runs before the end dialog is shown, so the two dialogs are never on screen
        // together.
        adapter = RedBagPickAdapter(cards, context) {
            dismiss()
            RedBagPickEndDialog(context).show()
        }
        binding.pickRecycler.adapter = adapter

        // 设置每行items个数
        val columnNum = 3
        val layoutManager = GridLayoutManager(context, columnNum)
        binding.pickRecycler.layoutManager = layoutManager
    }
}
