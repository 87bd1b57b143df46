/*
 * Runs a tapping drill in which the cells must be tapped in ascending numeric order, starting at
 * 1. Every tap adds to the click-interval totals. A tap on the expected number counts as a select,
 * marks that cell state 1 and moves to the next number. A tap on a higher number marks that cell
 * state 2, highlights the expected cell and queues the wrong cell for reset on the next correct
 * tap. The tap on 25 reports the averages and the error count through the callback.
 * updateNumberMap must be called before any wrong tap, because handleMismatch reads numberMap.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.education.R
import com.torrerix.education.data.ReactionTrainAdapterViewData

import java.math.BigDecimal
import java.math.RoundingMode

import unnamed.StringCipher

internal class ReactionTrainAdapter(val items: List<ReactionTrainAdapterViewData>, val callback: (Double, Double, Int) -> Unit) :
    RecyclerView.Adapter<ReactionTrainAdapter.ViewHolder>() {

    /**
     * selectCount, errorCount and clickCount only ever grow; nothing in this class resets them, so
     * a new round needs a new adapter.
     */
    private var selectCount = 0
    private var errorCount = 0
    private var clickCount = 0
    private var lastClickTime: Long? = null
    private var totalClickInterval: Long = 0
    private var lastSelectTime: Long? = null
    // 数字对应的列表位置
    private lateinit var numberMap: Map<Int, Int>
    private var avgSelectTime: Double = 0.0
    private var avgClickTime: Double = 0.0
    private var totalSelectInterval: Long = 0
    private var currentNumber = 1
    /**
     * Positions marked state 2 by wrong taps; the same position may be added more than once, which
     * is harmless because the reset only writes state 0.
     */
    val pendingPositions = mutableListOf<Int>()


    private fun handleClick(viewHolder: ViewHolder, currentTime: Long) {
        val holderPosition = viewHolder.layoutPosition
        // Only an exact match advances; every other tap goes to handleMismatch, which ignores
        // lower numbers.
        if (items[holderPosition].number == currentNumber) {
            handleSelect(viewHolder, currentTime)
        } else {
            handleMismatch(viewHolder)
        }
    }

    private fun reportResult() {
        // Twenty-five correct taps leave 24 gaps, so the total is divided by 24, rounded to 2
        // places in ms, then turned into seconds, e.g. 48000 ms total gives 2000.0 and then 2.0.
        avgSelectTime = if (selectCount > 1) round(totalSelectInterval.toDouble() / 24) / 1000 else 0.0
        // Averages over the gaps between taps, e.g. 30 clicks totalling 58000 ms give 58000 / 29 =
        // 2000.0, then 2.0 seconds.
        avgClickTime = if (clickCount > 1) round(totalClickInterval.toDouble() / (clickCount - 1)) / 1000 else 0.0
        callback.invoke(avgSelectTime, avgClickTime, errorCount)
    }

    private fun handleSelect(viewHolder: ViewHolder, currentTime: Long) {
        selectCount++
        lastSelectTime?.let { totalSelectInterval += (currentTime - it) }
        lastSelectTime = currentTime
        val holderPosition = viewHolder.layoutPosition
        // On the final number the cell keeps its state and currentNumber is not advanced; the
        // result is reported instead.
        if (currentNumber == 25) {
            reportResult()
        } else {
            // A correct tap clears the marks left by earlier wrong taps before marking itself.
            if (pendingPositions.isNotEmpty()) {
                for (position in pendingPositions) {
                    items[position].state = 0
                    notifyItemChanged(position)
                }
                pendingPositions.clear()
            }
            items[holderPosition].state = 1
            currentNumber++
            notifyItemChanged(holderPosition)
        }
    }

    private fun round(value: Double): Double {
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    private fun handleMismatch(viewHolder: ViewHolder) {
        val holderPosition = viewHolder.layoutPosition
        // Taps on numbers already passed are neither marked nor counted as errors.
        if (currentNumber < items[holderPosition].number) {
            items[holderPosition].state = 2
            // numberMap gives the grid position of each number; a missing entry makes the !!
            // throw.
            items[numberMap[currentNumber]!!].state = 1
            notifyItemChanged(holderPosition)
            notifyItemChanged(numberMap[currentNumber]!!)
            pendingPositions.add(holderPosition)
            errorCount++
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.reaction_train_recycler_item, parent, false)
        val holder = ViewHolder(view)
        // The listener reads holder.layoutPosition at tap time, so it follows the row the holder
        // is currently bound to.
        holder.itemView.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            clickCount++
            lastClickTime?.let { totalClickInterval += (currentTime - it) }
            lastClickTime = currentTime
            handleClick(holder, currentTime)
        }
        return holder
    }

    fun updateNumberMap(numbers: Map<Int, Int>) {
        numberMap = numbers
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.number.toString()
        // State 1 (correct), state 2 (wrong) and every other state each get their own background
        // and text colour pair.
        when (item.state) {
            1 -> {
                holder.textView.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                holder.textView.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            }
            2 -> {
                holder.textView.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                holder.textView.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            }
            else -> {
                holder.textView.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                holder.textView.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the inflated layout lacks this id.
         */
        val textView: TextView = view.requireViewById(R.id.reaction_train_recycler_text)
    }
}
