/*
 * Drives the answering screen's ViewPager2, with one DriverTestPageFragment1 per question in the
 * view model. The page count tracks the questions flow, which is collected in the activity's
 * lifecycle scope and fully refreshed on every emission. Each page also receives the view model's
 * exam data alongside its position.
 */
package com.torrerix.traffic.adapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.fragment.DriverTestPageFragment1
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.StringCipher

//答题界面adapter
class DriverTestAdapter1(
    activity: FragmentActivity,
    private val viewModel: DriverTestExamViewModel
) : FragmentStateAdapter(activity) {

    companion object {
        @JvmField
        val TAG = StringCipher.unXor("")
    }

    private var questions: List<DriverQuestion> = mutableListOf()

    init {
        viewModel.questions
            .onEach {
                questions = it.toMutableList()
                notifyDataSetChanged()
            }
            .launchIn(activity.lifecycleScope)
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    /**
     * Exam data is read when a page is created, so a page keeps whatever value it received at that
     * moment. If newInstance left no arguments bundle, the safe call skips the put and the page
     * gets only its position.
     */
    override fun createFragment(position: Int): DriverTestPageFragment1 {
        val fragment = DriverTestPageFragment1.newInstance(position)
        val bundle = fragment.arguments
        bundle?.putSerializable(StringCipher.unXor(""), viewModel.getExamData())
        return fragment
    }

}
