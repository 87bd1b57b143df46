/*
 * Runs a card-matching game over RedBagPickDialog.Card items. Clicking an unmatched card flips it;
 * when the flip's turn-back callback fires, checkPair treats odd picks as the first card of a pair
 * and even picks as the second, comparing their types. Matched cards get state 1 and are hidden on
 * rebind, mismatched ones are rebound and reset, and the sixth matched pair calls checkWin.
 */
package com.torrerix.page_step.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.view.DoubleSidedCard
import com.torrerix.page_step.R
import com.torrerix.page_step.dialog.RedBagPickDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ImageLoader2
import unnamed.StringCipher

class RedBagPickAdapter(
    val items: MutableList<RedBagPickDialog.Card>,
    val context: Context,
    val checkWin: () -> Unit
) : RecyclerView.Adapter<RedBagPickAdapter.ViewHolder>() {

    /**
     * Counts picks starting at 1; an odd value means the next pick opens a pair, an even value
     * means it closes one.
     */
    private var turnIndex = 1
    private var matchedPairs = 0
    /**
     * Adapter position of the open pair's first card, or -1 when no pair is open; clicks on this
     * position are ignored.
     */
    private var firstPosition = -1
    /**
     * True from the start of a flip until its turn-back callback, so no second flip starts
     * mid-animation.
     */
    private var flipping = false

    private var locked: Boolean = false
    val isLocked
        get() = locked

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val picOn: ImageView = view.findViewById(R.id.pic_on)!!
        val picOff: ImageView = view.findViewById(R.id.pic_off)!!
        val sidedCard = view.findViewById<DoubleSidedCard>(R.id.sided_card)!!
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.red_bag_pick_item, parent, false)
        return ViewHolder(view).apply {
            // Clicks while locked, while flipping, or on the open first card are only tracked and
            // change nothing.
            sidedCard.setOnClickListener { v ->
                if (!isLocked && !flipping && this.adapterPosition != firstPosition) {
                    // state 1: the card has already been matched
                    if (items[adapterPosition].state == 1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return@setOnClickListener
                    }
                    startFlip(this, this.adapterPosition)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
    }

    private fun startFlip(holder: ViewHolder, newPosition: Int){
        holder.sidedCard.enableFlip = false
        flipping = true
        // checkPair runs only from this callback, so flip is re-enabled before the pair is judged.
        holder.sidedCard.setOnTurnBack {
            holder.sidedCard.enableFlip = true
            flipping = false
            checkPair(newPosition)
        }
        holder.sidedCard.flip()
    }

    // every second pick completes a pair and is compared with the first one
    private fun checkPair(newPosition: Int) {
        // Example: at turnIndex 1 a pick at 3 sets firstPosition to 3 and turnIndex to 2; a pick
        // at 7 then compares the types at 3 and 7, turnIndex becomes 3 and firstPosition goes back
        // to -1.
        if (turnIndex % 2 == 0) {
            setLocked(true)
            if (items[firstPosition].type == items[newPosition].type) {
                items[firstPosition].state = 1
                items[newPosition].state = 1
                notifyItemChanged(firstPosition)
                notifyItemChanged(newPosition)
                if (++matchedPairs == 6) checkWin()
            } else {
                // Rebinding both mismatched cards runs reset in onBindViewHolder, because
                // turnIndex is no longer 1.
                notifyItemChanged(firstPosition)
                notifyItemChanged(newPosition)
            }
            turnIndex++
            firstPosition = -1
            setLocked(false)
        } else {
            firstPosition = newPosition
            turnIndex++
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        ImageLoader2.with(context).load(StringCipher.encrypt("")).into(holder.picOn)
        // image shown for each card type
        when (items[position].type) {
            1 -> ImageLoader2.with(context).load(StringCipher.encrypt("")).into(holder.picOff)
            2 -> ImageLoader2.with(context).load(StringCipher.encrypt("")).into(holder.picOff)
            3 -> ImageLoader2.with(context).load(StringCipher.encrypt("")).into(holder.picOff)
            4 -> ImageLoader2.with(context).load(StringCipher.encrypt("")).into(holder.picOff)
            5 -> ImageLoader2.with(context).load(StringCipher.encrypt("")).into(holder.picOff)
            6 -> ImageLoader2.with(context).load(StringCipher.encrypt("")).into(holder.picOff)
        }
        if (items[position].state == 1) {
            holder.sidedCard.visibility = View.GONE
        } else {
            holder.sidedCard.visibility = View.VISIBLE
            // turnIndex is 1 only before the first pick, so the first binds skip reset.
            if (turnIndex != 1) {
                holder.sidedCard.reset()
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun setLocked(value: Boolean) {
        locked = value
    }
}
