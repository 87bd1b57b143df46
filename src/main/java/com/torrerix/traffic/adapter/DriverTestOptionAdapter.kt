/*
 * Shows the options of the question at itemIndex and lets the user answer it once. The question
 * and its firstResult are copied from the view model's current list at construction. Both are
 * re-read on each emission of the questions flow, collected in the fragment's view lifecycle
 * scope, and every row is then rebound. While unanswered, tapping an option icon reports a
 * one-based option number to the view model. Once answered, taps do nothing and the icons mark the
 * correct option and, after a wrong answer, the chosen one.
 */
package com.torrerix.traffic.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficFragmentDriverExercisePageOptionBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.StringCipher

@SuppressLint("NotifyDataSetChanged")
class DriverTestOptionAdapter(
    fragment: Fragment,
    private val viewModel: DriverTestExamViewModel,
    private val itemIndex: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmField
        val TAG = StringCipher.unXor("")

        val selectedTrueIcon = R.mipmap.traffic_ic_driver_class_exam_selected_true

        val selectedFalseIcon = R.mipmap.traffic_ic_driver_class_exam_selected_false

        val unselectedIcon = R.mipmap.traffic_ic_driver_class_exam_unselected
    }

    /**
     * itemIndex must be a valid index into the list current at construction. Reading the flow's
     * value synchronously gives the first bind data before any emission arrives.
     */
    private var question: DriverQuestion = viewModel.questions.value[itemIndex]

    /**
     * 0未作答，1对，2错
     */
    private var resultState = viewModel.questions.value[itemIndex].firstResult

    init {
        // viewLifecycleOwner is only available once the fragment has a view, so this adapter must
        // be built after the view exists; collection stops when that view is destroyed.
        viewModel.questions
            .onEach {
                question = it[itemIndex]
                resultState = it[itemIndex].firstResult
                notifyDataSetChanged()
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.traffic_fragment_driver_exercise_page_option, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return question.optionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder

        when (resultState) {
            0 -> {
                holder.optionText.text = question.optionList[position]
                holder.iconView.setOnClickListener {
                    // Rows are zero-based but answers are one-based: tapping row 0 sends 1, which
                    // matches the answer - 1 comparisons below.
                    viewModel.selectOption(itemIndex, position + 1)
                    Log.d(TAG, StringCipher.unXor("") + position)
                }
            }
            1 -> {
                holder.iconView.setOnClickListener {
                    // 已作答，忽略点击
                }
                holder.optionText.text = question.optionList[position]
                if (position == question.answer - 1) {
                    holder.iconView.setImageResource(selectedTrueIcon)
                }
                else {
                    holder.iconView.setImageResource(unselectedIcon)
                }
            }
            else -> {
                holder.iconView.setOnClickListener {
                    // 已作答，忽略点击
                }
                holder.optionText.text = question.optionList[position]
                if (position == question.answer - 1) {
                    holder.iconView.setImageResource(selectedTrueIcon)
                }
                else if (position == question.myAnswer - 1) {
                    holder.iconView.setImageResource(selectedFalseIcon)
                }
                else {
                    holder.iconView.setImageResource(unselectedIcon)
                }
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = TrafficFragmentDriverExercisePageOptionBinding.bind(view)
        val optionText = binding.optionText
        val iconView = binding.optionImage
    }
}
