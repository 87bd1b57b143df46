/*
 * Builds the pages of a wrong-answer book for a ViewPager2. The view model's ordering and regular
 * question flows are each collected while the fragment's view lives. On every emission from either
 * flow the list is rebuilt from the current values of both flows, keeping only questions whose
 * firstResult is 2. Each entry pairs a type (1 for ordering, 2 for regular, converted to
 * DriverOrderQuestion) with its question. The adapter must be created after the fragment's view
 * exists, because viewLifecycleOwner is read in init.
 */
package com.torrerix.traffic.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.fragment.DriverClassWrongPageFragment
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.StringCipher

/**
 * 描述：错题本vp适配器
 */
@SuppressLint("NotifyDataSetChanged")
class DriverClassWrongAdapter(fragment: Fragment, private val viewModel: DriverExerciseViewModel) :
    FragmentStateAdapter(fragment) {

    // 配对的数据源：List<Pair< 类型, Item 数据>>
    var wrongItems: List<Pair<Int, DriverOrderQuestion>> = mutableListOf()

    init {

        // Both collectors read both flows' current values, so whichever flow emits, the list
        // reflects both sources.
        val flow = viewModel.orderQuestions
        flow.onEach {
            // 首次作答错误（firstResult == 2）的题目，排序题类型为1，普通题类型为2
            val wrongOrderItems = viewModel.orderQuestions.value
                .filter { it.firstResult == 2 }
                .map { Pair(1, it) }
            val wrongQuestionItems = viewModel.questions.value
                .filter { it.firstResult == 2 }
                .map {
                    Pair(
                        2,
                        DriverQuestion.toDriverOrderQuestion(it)
                    )
                }

            // Ordering questions come first and regular ones after. For example, 2 wrong ordering
            // and 3 wrong regular questions give positions 0–1 of type 1 and 2–4 of type 2.
            wrongItems =
                (wrongOrderItems + wrongQuestionItems).toMutableList()
            notifyDataSetChanged()


        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        val flow1 = viewModel.questions
        flow1.onEach {

            val wrongOrderItems = viewModel.orderQuestions.value
                .filter { it.firstResult == 2 }
                .map { Pair(1, it) }
            val wrongQuestionItems = viewModel.questions.value
                .filter { it.firstResult == 2 }
                .map {
                    Pair(
                        2,
                        DriverQuestion.toDriverOrderQuestion(it)
                    )
                }
            wrongItems =
                (wrongOrderItems + wrongQuestionItems).toMutableList()
            notifyDataSetChanged()
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }


    override fun getItemCount(): Int {
        return wrongItems.size
    }

    override fun createFragment(position: Int): DriverClassWrongPageFragment {
        // The page receives the entry's type and question, so it can tell the two kinds apart.
        return DriverClassWrongPageFragment.newInstance(
            wrongItems[position].first,
            wrongItems[position].second
        )
    }

    // 外部手动更新数据的方法
    fun updateItems(newItems: List<Pair<Int, DriverOrderQuestion>>) {
        // The next emission from either flow rebuilds wrongItems and replaces whatever was set
        // here.
        wrongItems = newItems
        notifyDataSetChanged()
    }

    companion object {
        @JvmField
        val ARG_KEY = StringCipher.encrypt("")

    }

}
