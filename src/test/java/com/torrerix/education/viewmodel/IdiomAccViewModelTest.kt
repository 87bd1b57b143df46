/*
 * Exercises IdiomAccViewModel's helpers, which change lists the caller owns. addIdiom appends and
 * posts the list's JSON only when the idiom text is new. filterByUseType publishes the idioms
 * having a type, and deleteAllDataByType removes in place those with any given type.
 * removeByPositions ignores indices past the end.
 */
package com.torrerix.education.viewmodel

import com.google.gson.Gson
import com.torrerix.education.data.IdiomAccData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdiomAccViewModelTest {

    private val viewModel = IdiomAccViewModel()

    private fun idiom(name: String, vararg types: String) = IdiomAccData(name, "m", "s", "a", types.toList())

    @Test
    fun anIdiomIsAddedOnceAndASecondCopyIsRefused() {
        val saved = mutableListOf(idiom("ABCD", "like"))

        // ABCD is already saved, so the add is refused: addResult stays null and the list keeps
        // one entry.
        viewModel.addIdiom("ABCD", "m2", "s2", "a2", listOf("use"), saved)
        assertNull(viewModel.addResult.value)
        assertEquals(1, saved.size)

        viewModel.addIdiom("EFGH", "m", "s", "a", listOf("use"), saved)
        assertEquals(Gson().toJson(saved), viewModel.addResult.value)
        assertEquals(listOf("ABCD", "EFGH"), saved.map { it.idiom })
    }

    @Test
    fun idiomsAreFilteredAndRemovedByTheirUseTypes() {
        val all = mutableListOf(idiom("A", "like"), idiom("B", "use"), idiom("C", "like", "raw"))
        viewModel.filterByUseType(all, "like")
        assertEquals(listOf("A", "C"), viewModel.filteredIdioms.value!!.map { it.idiom })

        // C has like as well as raw, yet it is removed, so one matching type is enough.
        viewModel.deleteAllDataByType(all, listOf("raw", "use"))
        assertEquals(listOf("A"), all.map { it.idiom })
    }

    @Test
    fun removingByPositionsSkipsPositionsOutsideTheList() {
        val all = mutableListOf("a", "b", "c", "d")
        // Index 9 is past the end of four items and is ignored, while 0 and 2 remove a and c.
        viewModel.removeByPositions(all, mutableListOf(0, 2, 9))
        assertEquals(listOf("b", "d"), viewModel.removeResult.value)
    }
}
