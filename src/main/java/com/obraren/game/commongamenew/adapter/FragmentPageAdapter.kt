/*
 * Serves a fixed list of fragments to a ViewPager2 by position, with the page count equal to the
 * list size.
 */
package com.obraren.game.commongamenew.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter : FragmentStateAdapter {
    private val fragmentList: List<Fragment>

    constructor(fragment: FragmentManager, lifecycle: Lifecycle, fragmentList: List<Fragment>) : super(
        fragment,
        lifecycle
    ) {
        this.fragmentList = fragmentList
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than a new one; a position outside the list throws
        // IndexOutOfBoundsException.
        return fragmentList.get(position)
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

}
