/*
 * Hosts the step-point game widget inside a fragment. It checks that the widget parses its JSON
 * list into titled entries with optional jump URLs. After the widget is attached, the page
 * fragment's child fragment manager must stay empty. That is what the widget does when the
 * fragment it would add is not in the build.
 */
package com.torrerix.component.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FragmentHostingViewTest {

    /**
     * Builds the widget inside a fragment's view, so the widget is attached under a fragment
     * rather than directly under the activity.
     */
    class PageFragment : Fragment() {
        lateinit var widget: StepPointGameView

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
            widget = StepPointGameView(requireContext())
            // The second entry has no jumpUrl, so parsing must accept a missing field.
            widget.setDataListJson("[{\"title\":\"Sums\",\"jumpUrl\":\"game://sums\"},{\"title\":\"Words\"}]")
            return FrameLayout(requireContext()).apply { addView(widget) }
        }
    }

    @Test
    fun readsItsListAndRunsItsFailurePathWhenThePageFragmentIsNotInTheBuild() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = PageFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Draining the main looper lets any work the widget posted on attach run before the
        // checks.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("Sums", "Words"), page.widget.dataList.map { it.title })
        assertEquals("game://sums", page.widget.dataList[0].jumpUrl)
        // No child fragment was added, which is the failure path named by the test.
        assertTrue(page.childFragmentManager.fragments.isEmpty())
    }
}
