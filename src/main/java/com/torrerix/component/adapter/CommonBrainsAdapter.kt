/*
 * Binds each CommonBrains as a row and reports a confirmed answer as (trimmed text, position)
 * through onAnswer, then notifies the optional edit listener. The adapter never writes myAns
 * itself, so a row changes only when the owner updates the item and rebinds it or calls setItems.
 * A blank myAns means unanswered: the field stays editable and the result is hidden.
 */
package com.torrerix.component.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.R
import com.torrerix.component.data.CommonBrains

/**
 * Rows of sums "num1 sign num2 = answer": the user types the answer and confirms it on the keyboard; the
 * answer is handed to onAnswer and the row then shows whether it is right.
 */
class CommonBrainsAdapter(
    private var items: List<CommonBrains>,
    private val onAnswer: (String, Int) -> Unit
) : RecyclerView.Adapter<CommonBrainsAdapter.ViewHolder>() {

    private var editListener: OnEditListener? = null
    private var themeColor: String? = null

    interface OnEditListener {
        fun onEdit()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sumText: TextView = view.requireViewById(R.id.brains_sum)
        val answerEdit: EditText = view.requireViewById(R.id.brains_answer)
        val resultText: TextView = view.requireViewById(R.id.brains_result)
    }

    fun setOnEditListener(listener: OnEditListener) {
        editListener = listener
    }

    fun setItems(list: List<CommonBrains>) {
        items = list
        notifyDataSetChanged()
    }

    fun setThemeColor(color: String?) {
        themeColor = color
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.component_item_brains_common, parent, false))
        // The listener is attached once per holder and reads bindingAdapterPosition when the
        // action fires, so a recycled holder reports the row it currently shows.
        holder.answerEdit.setOnEditorActionListener { v, actionId, _ ->
            val position = holder.bindingAdapterPosition
            if (actionId == EditorInfo.IME_ACTION_DONE && position != RecyclerView.NO_POSITION) {
                onAnswer(v.text.toString().trim(), position)
                editListener?.onEdit()
            }
            // Returning false leaves the keyboard's default handling of the action in place.
            false
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.sumText.text = "${item.num1} ${item.sign} ${item.num2} ="
        holder.answerEdit.setText(item.myAns)
        // An answered row is locked until its myAns is blank again.
        holder.answerEdit.isEnabled = item.myAns.isBlank()
        if (item.myAns.isBlank()) {
            holder.resultText.visibility = View.INVISIBLE
        } else {
            // Right or wrong is an exact string match, so an answer of "07" against "7" shows as
            // wrong.
            val right = item.myAns == item.ans
            holder.resultText.visibility = View.VISIBLE
            holder.resultText.setText(if (right) R.string.component_answer_right else R.string.component_answer_wrong)
            holder.resultText.setTextColor(if (right) RIGHT_COLOR else WRONG_COLOR)
        }
        // The theme colour tints only the sum text, and only when it is non-blank.
        if (!themeColor.isNullOrBlank()) holder.sumText.setTextColor(Color.parseColor(themeColor))
    }

    override fun getItemCount(): Int = items.size

    companion object {
        private val RIGHT_COLOR = Color.rgb(0x2E, 0x7D, 0x32)
        private val WRONG_COLOR = Color.rgb(0xC6, 0x28, 0x28)
    }
}
