/*
 * Runs a memory game on a grid of cards: a tap flips a DoubleSidedCard, and when the card's
 * turn-back callback fires, judgeSelection either records it as the first card or compares it with
 * the first one. Binding and judging share state: step counts judged flips, firstPosition holds
 * the waiting card, and judging and flipping block taps while an animation or comparison runs. A
 * matched pair shows its green back (state 2) for 500 ms and is then hidden (state 1). After eight
 * matches checkWin runs, and a mismatched pair is rebound after 500 ms.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.view.DoubleSidedCard
import com.torrerix.education.R
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ImageLoader2
import unnamed.StringCipher

class TopGeniusRememberAdapter(
    val context: Context,
    var items: List<TopGeniusTwoGamesActivity.Item>,
    val checkWin: () -> Unit
) : RecyclerView.Adapter<TopGeniusRememberAdapter.ViewHolder>() {

    /**
     * The main dispatcher lets the coroutine change item state and call notifyItemChanged
     * directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the running comparison so that starting a new one cancels any that is still pending.
     */
    private var judgeJob: Job? = null
    /**
     * Starts at 1 and grows by one per judged card: tap A gives odd 1, so A is recorded and step
     * becomes 2; tap B gives even 2, so A and B are compared and step becomes 3.
     */
    private var step = 1
    /**
     * -1 means no first card is waiting to be compared.
     */
    private var firstPosition = -1
    var matchedCount = 0
    /**
     * Stays true for the whole comparison, including the 500 ms delay, so taps are ignored until
     * it ends.
     */
    var judging = false
    /**
     * True from the start of a flip until its turn-back callback.
     */
    private var flipping = false

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val frontImage: ImageView = view.requireViewById(R.id.remember_front)
        val redBack: ImageView = view.requireViewById(R.id.remember_back_red)
        val greenBack: ImageView = view.requireViewById(R.id.remember_back_green)
        val numberText: TextView = view.requireViewById(R.id.remember_back_number)
        val card : DoubleSidedCard = view.requireViewById(R.id.remember_card)
    }

    // Odd steps record the first card, even steps compare it with the second one
    private fun judgeSelection(holder: ViewHolder, position: Int) {
        if (step % 2 == 0) {
            judging = true
            judgeJob?.cancel()
            judgeJob = scope.launch {
                // The position check stops a card from matching itself.
                if (items[firstPosition].type == items[position].type && position != firstPosition) {
                    items[firstPosition].state = 2
                    items[position].state = 2 //已选中
                    notifyItemChanged(firstPosition)
                    notifyItemChanged(position)
                    delay(500L)
                    items[firstPosition].state = 1 //全消
                    items[position].state = 1 //全消
                    notifyItemChanged(firstPosition)
                    notifyItemChanged(position)
                    matchedCount++
                    if (matchedCount == 8) {
                        checkWin()  //游戏胜利
                        matchedCount = 0
                    }
                } else {
                    // On a mismatch the state is left unchanged, so the rebind takes the else
                    // branch and resets both cards.
                    delay(500L)
                    notifyItemChanged(firstPosition)
                    notifyItemChanged(position)
                }
                // Advancing step and clearing firstPosition only after the delay keeps taps
                // blocked until the pair is settled.
                step++
                firstPosition = -1
                judging = false
            }
        } else{
            firstPosition = position
            step++
        }
    }

    /**
     * flag becomes the starting match count, so passing 3 means five more matches reach the eight
     * that call checkWin.
     */
    fun updateItems(newlist :List<TopGeniusTwoGamesActivity.Item>, flag : Int){
        matchedCount = flag
        this.items = newlist
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.education_top_genius_remenber_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.numberText.text = items.get(position).type.toString()
        ImageLoader2.with(context).load(
            StringCipher.decrypt("")
        ).into(holder.frontImage)
        ImageLoader2.with(context).load(
            StringCipher.decrypt("")
        ).into(holder.redBack)
        ImageLoader2.with(context).load(
            StringCipher.decrypt("")
        ).into(holder.greenBack)
        // State 1 hides a cleared card, state 2 shows the green back of a just-matched card, and
        // any other value shows the card.
        when (items.get(position).state) {
            1 -> holder.card.visibility = View.GONE
            2 -> {
                holder.redBack.visibility = View.INVISIBLE
                holder.greenBack.visibility = View.VISIBLE
            }
            else -> {
                holder.card.visibility = View.VISIBLE
                // The reset is skipped only while step is still 1; otherwise the card is reset
                // with its red back showing.
                if (step != 1) {
                    holder.card.reset()
                    holder.greenBack.visibility = View.INVISIBLE
                    holder.redBack.visibility = View.VISIBLE
                }
            }
        }
        holder.itemView.setOnClickListener {
            // Taps are ignored during a comparison or a flip, on the card already picked first,
            // and on state 3 cards.
            if (!judging && position != firstPosition && !flipping) {
                if(items.get(position).state == 3) return@setOnClickListener
                flipCard(holder, position)
            }
        }

    }

    override fun getItemCount(): Int{
        return items.size
    }

    private fun flipCard(holder: ViewHolder, position: Int) {
        holder.card.enableFlip = false
        flipping = true
        // Judging waits for the turn-back callback, so step and firstPosition change only after
        // the animation.
        holder.card.setOnTurnBack(){
            holder.card.enableFlip = true
            flipping =false
            judgeSelection(holder, position)
        }
        holder.card.flip()
    }

}
