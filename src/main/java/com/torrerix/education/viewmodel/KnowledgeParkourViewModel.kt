package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.KnowledgeLevelData

/**
 * The levels of the picture games (knowledge parkour, word pair): each level a picture and its answer,
 * the level being played (saved and restored as its index), the choices offered for a level, and
 * whether the runner is going.
 */
class KnowledgeParkourViewModel : ViewModel() {

    enum class GameState {
        START, RESUME, STOP
    }

    private val levels = MutableLiveData<List<KnowledgeLevelData>>(emptyList())
    val levelList: LiveData<List<KnowledgeLevelData>> = levels

    private val index = MutableLiveData(0)
    val currentIndex: LiveData<Int> = index

    private val locked = MutableLiveData(false)
    val isLocked: LiveData<Boolean> = locked

    private val state = MutableLiveData<GameState>()
    val gameState: LiveData<GameState> = state

    fun loadJson(json: String) {
        levels.value = Gson().fromJson<List<KnowledgeLevelData>>(json, object : TypeToken<List<KnowledgeLevelData>>() {}.type).orEmpty()
    }

    /** Goes on from the level index the provider kept, if any. */
    fun setProgressProvider(provider: () -> String?) {
        provider()?.toIntOrNull()?.let { restoreLevel(it) }
    }

    fun restoreLevel(level: Int) {
        val count = levels.value.orEmpty().size
        index.value = if (count == 0) 0 else level.coerceIn(0, count - 1)
    }

    /** Hands the level index to keep to [save]. */
    fun saveProgress(save: (String) -> Unit) {
        save((index.value ?: 0).toString())
    }

    /** The next level; after the last one the first again. */
    fun nextLevel() {
        val count = levels.value.orEmpty().size
        index.value = if (count == 0) 0 else ((index.value ?: 0) + 1) % count
    }

    /** Plays the current level again. */
    fun resetLevel() {
        index.value = index.value
    }

    /** Shows the levels again, open to a new answer. */
    fun load() {
        locked.value = false
        levels.value = levels.value
    }

    /** No more answers until the level is shown again. */
    fun recordAnswer() {
        locked.value = true
    }

    /** The level's answer among up to three other levels' answers, in random order. */
    fun options(level: KnowledgeLevelData): List<KnowledgeLevelData> =
        (levels.value.orEmpty().filter { it.name != level.name }.shuffled().take(3) + level).shuffled()

    /** The two characters missing from the level's four (the second and the fourth) among others, nine in all. */
    fun getAnswerOptions(level: KnowledgeLevelData): List<Char> {
        val name = level.name.orEmpty()
        val answer = listOfNotNull(name.getOrNull(1), name.getOrNull(3))
        val others = levels.value.orEmpty().flatMap { it.name.orEmpty().toList() }.filter { it !in name }.distinct()
        return (answer + others.shuffled().take(9 - answer.size)).shuffled()
    }

    /** The level's first [count] characters among all those of [otherLevels] other levels, in random order. */
    fun generateOptions(level: KnowledgeLevelData, count: Int, otherLevels: Int): List<Char> {
        val others = levels.value.orEmpty().filter { it.name != level.name }.shuffled().take(otherLevels)
        return (level.name.orEmpty().take(count).toList() + others.flatMap { it.name.orEmpty().toList() }).shuffled()
    }

    fun start() {
        state.value = GameState.START
    }

    fun resume() {
        state.value = GameState.RESUME
    }

    fun stop() {
        state.value = GameState.STOP
    }
}
