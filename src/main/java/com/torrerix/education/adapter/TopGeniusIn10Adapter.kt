/*
 * Runs a make-ten card game in a RecyclerView: each card shows its item's type number and an image
 * picked by its state (0 unselected, 1 selected, 2 matched, 3 gone). Taps go from the listener set
 * in onBindViewHolder to onCardSelected, which uses selectCount and firstPos to tell a first pick
 * from a second. A second pick starts a main-thread coroutine that hides a pair whose types sum to
 * ten, or turns both cards back after 500 ms. The enabled flag blocks taps until that coroutine
 * ends, and checkWin runs when matchCount reaches 18.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.education.R
import com.torrerix.education.activity.TopGeniusTwoGamesActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.ImageLoader2
import unnamed.StringCipher

class TopGeniusIn10Adapter(val context: Context, list: List<TopGeniusTwoGamesActivity.Item>, val checkWin: ()->Unit) : RecyclerView.Adapter<TopGeniusIn10Adapter.ViewHolder>() {

    var items: List<TopGeniusTwoGamesActivity.Item> = list

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.requireViewById(R.id.in10_container)
        val numberView: TextView = view.requireViewById(R.id.in10_number)
        val cardView: ViewGroup = view.requireViewById(R.id.card)
    }

    private val scope = CoroutineScope(Dispatchers.Main)
    private var firstPos = -1
    /**
     * An odd value means the next tap is a first pick and an even value means a second pick, so
     * starting at 1 makes the first tap a first pick.
     */
    private var selectCount = 1
    /**
     * Holds the coroutine for the latest pair check, which is cancelled before a new one starts.
     */
    private var pendingJob: Job? = null
    /**
     * Counts the pairs cleared so far; updateItems can set it to a starting value.
     */
    var matchCount = 0

    private var enabled = true

    /**
     * 选中一个卡片之后：
     * 1. 如果是第一次选择，则记录当前位置
     * 2. 如果是第二次选择，则判断已选两个卡片加起来是否为十
     *    2.1 如果是则标记两张卡片为已配对，延迟0.5s之后，让二者转为消失
     *    2.2 如果不是，则延迟0.5s，两张卡片恢复未选状态，下一次选择算作“第一次选择”
     */
    private fun onCardSelected(holder: ViewHolder, position: Int) {
        enabled = false
        if (selectCount % 2 == 0) {
            val firstPosition = firstPos
            items[position].state = 1
            notifyItemChanged(position)
            // The second card is marked selected before this check, so it is drawn as selected
            // before the pair is judged.
            if (position == -1 || firstPosition == -1) return
            pendingJob?.cancel()
            pendingJob = scope.launch {
                // For example, types 3 and 7 sum to 10, so the pair is matched; types 4 and 5 go
                // back to state 0 after half a second.
                if (items[firstPosition].type + items[position].type != 10) {
                    delay(500)
                    items[firstPosition].state = 0
                    items[position].state = 0
                    notifyItemChanged(firstPosition)
                    notifyItemChanged(position)
                } else {
                    items[firstPosition].state = 2
                    items[position].state = 2
                    notifyItemChanged(firstPosition)
                    notifyItemChanged(position)
                    delay(500)
                    items[firstPosition].state = 3
                    items[position].state = 3
                    notifyItemChanged(firstPosition)
                    notifyItemChanged(position)
                    // The game is won on the 18th cleared pair, counted from whatever value
                    // updateItems set.
                    matchCount ++
                    if (matchCount == 18) {
                        checkWin()
                        reset()
                    }
                }
                // Clearing firstPos and making selectCount odd again turns the next tap back into
                // a first pick.
                firstPos = -1
                selectCount ++
                enabled = true
            }
        } else {
            firstPos = position
            selectCount ++
            items[position].state = 1
            notifyItemChanged(position)
            enabled = true
        }
    }

    private fun updateCard(holder: ViewHolder, position: Int) {
        // Recycled holders may still be INVISIBLE from a card that was gone, so visibility is set
        // back before the state is applied.
        holder.cardView.visibility = View.VISIBLE
        when (items[position].state) {
            0 -> {
                //未选
                ImageLoader2.with(context).load(StringCipher.decrypt("")).into(holder.imageView)
            }
            1 -> {
                //已选
                ImageLoader2.with(context).load(StringCipher.decrypt("")).into(holder.imageView)
            }
            2 -> {
                //已配对
                ImageLoader2.with(context).load(StringCipher.decrypt("")).into(holder.imageView)
            }
            3 -> {
                //消失
                holder.cardView.visibility = View.INVISIBLE
            }
        }
        holder.numberView.text = items[position].type.toString()
    }

    fun reset() {
        matchCount = 0
        firstPos = -1
        selectCount = 1
        enabled = true
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        updateCard(holder, position)
        holder.itemView.setOnClickListener {
            // Taps are ignored while a pair is being checked, on cards already gone, and on the
            // card picked first, so a card cannot pair with itself.
            if (enabled && items[position].state != 3 && firstPos != position) {
                onCardSelected(holder, position)
            }
        }
    }

    fun updateItems(newlist: List<TopGeniusTwoGamesActivity.Item>, flag: Int) {
        // flag becomes the starting matchCount, so the win check at 18 counts on from it.
        matchCount = flag
        items = newlist
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.education_top_genius_in10_item, parent, false)
        return ViewHolder(view)
    }
}
