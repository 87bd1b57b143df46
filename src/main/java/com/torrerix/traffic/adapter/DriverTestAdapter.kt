/*
 * Feeds a ViewPager2 one page fragment per question held by DriverTestExamViewModel. The init
 * block collects the view model's questions flow in the activity's lifecycle scope. On each
 * emission it replaces the local list and refreshes every page, so the page count always follows
 * the latest list. Each page is created from its position alone.
 */
package com.torrerix.traffic.adapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.fragment.DriverTestPageFragment
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.StringCipher

class DriverTestAdapter(
    activity: FragmentActivity,
    private val viewModel: DriverTestExamViewModel
) : FragmentStateAdapter(activity) {

    companion object {
        @JvmField
        val TAG = StringCipher.unXor("")
    }

    /**
     * Starts empty, so the pager shows no pages until the flow first emits.
     */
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

    override fun createFragment(position: Int): DriverTestPageFragment {
        return DriverTestPageFragment.newInstance(position)
    }

}
