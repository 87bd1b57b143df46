/*
 * Shows the answer options of one exercise question, picked by index from one of two question
 * lists in the view model, and reflects whether it has been answered. The view model's subType
 * chooses the list and question type: 1 selects the order questions, and any other value selects
 * the plain questions. The constructor reads the current question, then collects the matching flow
 * for the fragment view's lifetime, replacing the question and its state and redrawing all rows on
 * each emission. Tapping an unanswered option calls selectOption, and the resulting update comes
 * back through that flow.
 */
package com.torrerix.traffic.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficFragmentDriverExercisePageOptionBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import java.io.Serializable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.StringCipher

@SuppressLint("NotifyDataSetChanged")
class DriverExerciseOptionAdapter(
    fragment: Fragment,
    private val viewModel: DriverExerciseViewModel,
    private val index: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values are shared by every instance: a log tag and three option icons, one each for
     * the correct answer, a wrongly chosen option and all other options.
     */
    companion object {
        @JvmField
        val TAG = StringCipher.decode("")
        val selectedTrueIcon = R.mipmap.traffic_ic_driver_class_exam_selected_true
        val selectedFalseIcon = R.mipmap.traffic_ic_driver_class_exam_selected_false
        val unselectedIcon = R.mipmap.traffic_ic_driver_class_exam_unselected
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: TrafficFragmentDriverExercisePageOptionBinding =
            TrafficFragmentDriverExercisePageOptionBinding.bind(view)
        val title: TextView = binding.optionText
        val icon: ImageView = binding.optionImage
    }

    /**
     * The question is held as Serializable because it can be either question type. Every later use
     * casts it again by subType, so a subType that differs from the one read here makes those
     * casts throw.
     */
    private var question: Serializable = if (viewModel.subType == 1) {
        viewModel.orderQuestions.value[index]
    } else {
        viewModel.questions.value[index]
    }
    /**
     * Answer state copied from the question: 0 leaves options tappable, while 1 or any other value
     * reveals the result. The index must lie inside the chosen list, or this read throws.
     */
    private var firstResult: Int = if (viewModel.subType == 1) {
        (viewModel.orderQuestions.value[index] as DriverOrderQuestion).firstResult
    } else {
        (viewModel.questions.value[index] as DriverQuestion).firstResult
    }

    init {
        // Collection runs in fragment.viewLifecycleOwner's scope, so the adapter must be built
        // while the fragment has a view, and collecting stops when that view is destroyed.
        if (viewModel.subType == 1) {
            viewModel.orderQuestions
                .onEach {
                    question = it[index]
                    firstResult = it[index].firstResult
                    // Every row is rebound because a new answer can change the icons on several
                    // rows, not just the tapped one.
                    notifyDataSetChanged()
                }
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        } else {
            viewModel.questions
                .onEach {
                    question = it[index]
                    firstResult = it[index].firstResult
                    notifyDataSetChanged()
                }
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * The row count is the option count of whichever question the last emission stored.
     */
    override fun getItemCount(): Int {
        return if (viewModel.subType == 1) {
            (question as DriverOrderQuestion).optionList.size
        } else {
            (question as DriverQuestion).optionList.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentHolder = holder as ViewHolder
        when (firstResult) {
            //未答题状态
            0 -> {
                if (viewModel.subType == 1) {
                    val current = question as DriverOrderQuestion
                    currentHolder.title.text = current.optionList[position]
                } else {
                    val current = question as DriverQuestion
                    currentHolder.title.text = current.optionList[position]
                }
                // Options are clickable only in this state. The listener sends position + 1
                // because answers are 1-based, as the comparisons below show: the third row sends
                // 3.
                currentHolder.icon.setOnClickListener {
                    viewModel.selectOption(index, position + 1)
                    Log.d(TAG, StringCipher.decode("") + position)
                }
            }

            //答题正确状态
            1 -> {
                if (viewModel.subType == 1) {
                    val correct = question as DriverOrderQuestion
                    currentHolder.title.text = correct.optionList[position]
                    // answer is 1-based while position is 0-based, so with answer 3 only the row
                    // at position 2 gets the correct icon.
                    if (position == correct.answer - 1) {
                        currentHolder.icon.setImageResource(selectedTrueIcon)
                    } else {
                        currentHolder.icon.setImageResource(unselectedIcon)
                    }
                } else {
                    val correct = question as DriverQuestion
                    currentHolder.title.text = correct.optionList[position]
                    if (position == correct.answer - 1) {
                        currentHolder.icon.setImageResource(selectedTrueIcon)
                    } else {
                        currentHolder.icon.setImageResource(unselectedIcon)
                    }
                }
            }

            //答题错误状态
            else -> {
                if (viewModel.subType == 1) {
                    val wrong = question as DriverOrderQuestion
                    currentHolder.title.text = wrong.optionList[position]
                    // The correct option is checked first, so if myAnswer equals answer that row
                    // shows the correct icon. Otherwise the chosen row gets the wrong icon, e.g.
                    // myAnswer 1 marks position 0.
                    if (position == wrong.answer - 1) {
                        currentHolder.icon.setImageResource(selectedTrueIcon)
                    } else if (position == wrong.myAnswer - 1) {
                        currentHolder.icon.setImageResource(selectedFalseIcon)
                    } else {
                        currentHolder.icon.setImageResource(unselectedIcon)
                    }
                } else {
                    val wrong = question as DriverQuestion
                    currentHolder.title.text = wrong.optionList[position]
                    if (position == wrong.answer - 1) {
                        currentHolder.icon.setImageResource(selectedTrueIcon)
                    } else if (position == wrong.myAnswer - 1) {
                        currentHolder.icon.setImageResource(selectedFalseIcon)
                    } else {
                        currentHolder.icon.setImageResource(unselectedIcon)
                    }
                }
            }
        }
    }

    /**
     * The row is inflated without being attached to the parent, because RecyclerView attaches
     * holder views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.traffic_fragment_driver_exercise_page_option,
            parent,
            false
        )
        return ViewHolder(view)
    }
}
