/*
 * Feeds a ViewPager2 from a fixed list of StepCountRecordFragment pages, using each page position
 * directly as an index into that list.
 */
package com.torrerix.traffic.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torrerix.traffic.fragment.StepCountRecordFragment

class StepCountAdapter(fragment: Fragment, private val fragments: List<StepCountRecordFragment>): FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
