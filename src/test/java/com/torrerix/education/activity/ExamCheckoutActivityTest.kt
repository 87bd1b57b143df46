package com.torrerix.education.activity

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The checkout marks a question right only when the chosen options are exactly its answers.
class ExamCheckoutActivityTest {

    @Test
    fun sameAnswersInAnyOrderAreRight() {
        assertTrue(listOf("C", "B").hasSameElements(listOf("B", "C")))
    }

    @Test
    fun partialOrRepeatedChoicesAreWrong() {
        assertFalse(listOf("B").hasSameElements(listOf("B", "C")))
        assertFalse(listOf("B", "B").hasSameElements(listOf("B", "C")))
    }
}
