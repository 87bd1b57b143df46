package com.torrerix.education.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KnowledgeParkourViewModelTest {

    private val viewModel = KnowledgeParkourViewModel().apply {
        loadJson("[{\"name\":\"一心一意\",\"imageUrl\":\"a.png\"},{\"name\":\"三心二意\",\"imageUrl\":\"b.png\"},{\"name\":\"五湖四海\",\"imageUrl\":\"c.png\"}]")
    }

    @Test
    fun theGameGoesOnFromTheKeptLevelAndStartsOverAfterTheLast() {
        viewModel.setProgressProvider { "2" }
        assertEquals(2, viewModel.currentIndex.value)
        viewModel.nextLevel()
        assertEquals(0, viewModel.currentIndex.value)
        var kept = ""
        viewModel.saveProgress { kept = it }
        assertEquals("0", kept)
    }

    @Test
    fun aLevelOffersItsAnswerAmongOthersAndTakesOneAnswerAtATime() {
        val level = viewModel.levelList.value!![2]
        val chars = viewModel.getAnswerOptions(level)
        assertTrue(chars.containsAll(listOf('湖', '海')))
        assertFalse(chars.contains('五') || chars.contains('四'))
        val options = viewModel.options(level)
        assertEquals(3, options.size)
        assertTrue(level in options)

        viewModel.recordAnswer()
        assertEquals(true, viewModel.isLocked.value)
        viewModel.load()
        assertEquals(false, viewModel.isLocked.value)
    }
}
