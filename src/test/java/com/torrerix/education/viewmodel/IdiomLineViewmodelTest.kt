/*
 * Checks IdiomLineViewmodel's round state. save writes every field of a round in progress, and
 * load in a new instance restores them through the same application. reset clears the selection,
 * the left column and selectList, but keeps the idiom lists and totalSelectList.
 */
package com.torrerix.education.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IdiomLineViewmodelTest {

    @Test
    fun aRoundInProgressComesBackAfterSavingAndResetKeepsOnlyTheIdiomLists() {
        val app = RuntimeEnvironment.getApplication()
        val viewmodel = IdiomLineViewmodel()
        viewmodel.idiomList = mutableListOf("一心一意", "四面八方")
        viewmodel.idiomTotalList = mutableListOf("一心一意", "四面八方", "七上八下")
        // The columns hold the idioms' first and second halves, in orders that differ between left
        // and right.
        viewmodel.idiomLeftList = mutableListOf("四面", "一心")
        viewmodel.idiomRightList = mutableListOf("一意", "八方")
        // -1 marks no pick on that side; after reset both sides are -1.
        viewmodel.selectPair = Pair(0, -1)
        viewmodel.startPosition = Pair(10f, 20f)
        viewmodel.startText = "四面"
        // selectList holds this round's matched pairs, and totalSelectList holds the pairs kept
        // across rounds.
        viewmodel.selectList = mutableListOf(Pair(1, 0))
        viewmodel.totalSelectList = mutableListOf(Pair(1, 0))
        viewmodel.save(app)

        val restored = IdiomLineViewmodel()
        restored.load(app)
        assertEquals(viewmodel.idiomList, restored.idiomList)
        assertEquals(viewmodel.idiomTotalList, restored.idiomTotalList)
        assertEquals(viewmodel.idiomLeftList, restored.idiomLeftList)
        assertEquals(viewmodel.idiomRightList, restored.idiomRightList)
        assertEquals(Pair(0, -1), restored.selectPair)
        assertEquals(Pair(10f, 20f), restored.startPosition)
        assertEquals("四面", restored.startText)
        assertEquals(listOf(Pair(1, 0)), restored.selectList)

        // reset must leave totalSelectList at the saved pair, so progress across rounds outlives
        // the current round.
        restored.reset()
        assertEquals(Pair(-1, -1), restored.selectPair)
        assertEquals(emptyList<String>(), restored.idiomLeftList)
        assertEquals(emptyList<Pair<Int, Int>>(), restored.selectList)
        assertEquals(listOf(Pair(1, 0)), restored.totalSelectList)
        assertEquals(viewmodel.idiomList, restored.idiomList)
    }
}
