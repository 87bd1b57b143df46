/*
 * loadQuestion swaps two differing characters at random, posts the scrambled word and stores the
 * swapped positions under the question index; submitAnswer then compares the chosen positions, in
 * any order, with that set.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.random.Random

/**
 * 成语找错：把成语里两个不同的字对调后给出，答题人挑出这两个位置
 */
class IdiomFindMistakesViewModel(private val random: Random = Random.Default) : ViewModel() {
    private val correctIdiomData = MutableLiveData<String>()
    val correctIdiom: LiveData<String> get() = correctIdiomData

    private val resultData = MutableLiveData<Boolean>()
    val result: LiveData<Boolean> get() = resultData

    // question index -> the two positions that were swapped
    private val wrongPositions = mutableMapOf<Int, Set<Int>>()

    fun loadQuestion(name: String?, index: Int) {
        val word = name ?: return
        // Index pairs i < j with different characters: 一心一意 drops (0,2), leaving five.
        val pairs = word.indices.flatMap { i -> (i + 1 until word.length).map { i to it } }
            .filter { (i, j) -> word[i] != word[j] }
        // With no such pair the word shows unchanged and the index has no positions, so every
        // answer is false.
        if (pairs.isEmpty()) {
            wrongPositions.remove(index)
            correctIdiomData.value = word
            return
        }
        val (i, j) = pairs[random.nextInt(pairs.size)]
        val chars = word.toCharArray()
        chars[i] = word[j]
        chars[j] = word[i]
        wrongPositions[index] = setOf(i, j)
        correctIdiomData.value = String(chars)
    }

    fun submitAnswer(selected: Set<Int>, index: Int) {
        resultData.value = selected == wrongPositions[index]
    }
}
