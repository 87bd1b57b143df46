/*
 * Checks the path from IdiomSearchActivity to IdiomDetailActivity. The searchable idioms come in
 * as Gson JSON; a query with no match shows the empty text, and a matching query lists the idiom.
 * Clicking that row opens the detail screen. The recorded intent is used to start the detail, so
 * what it carries is checked end to end.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class IdiomSearchActivityTest {

    @Test
    fun anIdiomFoundByItsCharactersOpensItsDetail() {
        // The second idiom passes only explain and takes defaults for the rest.
        val idioms = listOf(IdiomStoreData("ABCD", "a b c d", "first", "book", "use"), IdiomStoreData("EFGH", explain = "second"))
        val intent = Intent(RuntimeEnvironment.getApplication(), IdiomSearchActivity::class.java)
            .putExtra(StringDecoder.encrypt(""), Gson().toJson(idioms))
        val activity = Robolectric.buildActivity(IdiomSearchActivity::class.java, intent).setup().get()
        val binding = activity.getBinding()

        // 'XY' appears in neither idiom, so the empty text must show.
        binding.idiomSearch.setText("XY")
        binding.idiomSearchButton.performClick()
        assertEquals(View.VISIBLE, binding.nullText.visibility)

        // 'BC' appears in 'ABCD' but not in 'EFGH', so exactly one idiom matches.
        binding.idiomSearch.setText("BC")
        binding.idiomSearchButton.performClick()
        assertEquals(View.GONE, binding.nullText.visibility)
        // The RecyclerView must be measured and laid out before it has a child row to click.
        binding.idiomRecycler.measure(0, 0)
        binding.idiomRecycler.layout(0, 0, 1000, 2000)
        assertEquals(1, binding.idiomRecycler.adapter!!.itemCount)
        binding.idiomRecycler.getChildAt(0).performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(IdiomDetailActivity::class.java.name, next.component!!.className)
        // The detail is started from the recorded intent, so it shows whatever the search row
        // passed on.
        val detail = Robolectric.buildActivity(IdiomDetailActivity::class.java, next).setup().get()
        val chars = with(detail.getBinding()) { listOf(idiom1, idiom2, idiom3, idiom4) }
        assertEquals("ABCD", chars.joinToString("") { it.idiomText.text })
        assertEquals("first", detail.getBinding().idiomExplain.text.toString())
    }
}
