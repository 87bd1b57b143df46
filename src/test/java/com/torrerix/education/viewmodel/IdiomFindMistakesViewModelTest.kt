/*
 * Checks IdiomFindMistakesViewModel's puzzle. Loading a four-character idiom shows it with two
 * differing characters swapped, and submitAnswer reports true only for exactly those two
 * positions. A seeded Random makes the swap repeatable. An idiom of one repeated character is
 * shown unchanged, and no answer to it is accepted.
 */
package com.torrerix.education.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class IdiomFindMistakesViewModelTest {

    @Test
    fun twoDifferentCharactersAreSwappedAndOnlyTheirPositionsAnswerIt() {
        val viewModel = IdiomFindMistakesViewModel(Random(7))
        viewModel.loadQuestion("ABCD", 0)
        val shown = viewModel.correctIdiom.value!!
        // The positions where the shown text differs from the original are the swapped ones; as a
        // set, the characters must not change.
        val swapped = shown.indices.filter { shown[it] != "ABCD"[it] }.toSet()
        assertEquals(2, swapped.size)
        assertEquals("ABCD".toSet(), shown.toSet())

        // Mixes one swapped position with an untouched one, which must be judged wrong.
        viewModel.submitAnswer(setOf(swapped.first(), (0..3).first { it !in swapped }), 0)
        assertEquals(false, viewModel.result.value)
        viewModel.submitAnswer(swapped, 0)
        assertEquals(true, viewModel.result.value)
    }

    @Test
    fun anIdiomOfOneRepeatedCharacterIsShownAsItIsAndHasNoAnswer() {
        val viewModel = IdiomFindMistakesViewModel()
        viewModel.loadQuestion("AAAA", 3)
        assertEquals("AAAA", viewModel.correctIdiom.value)
        // Swapping equal characters changes nothing, so even positions 0 and 1 count as wrong.
        viewModel.submitAnswer(setOf(0, 1), 3)
        assertEquals(false, viewModel.result.value)
    }
}
