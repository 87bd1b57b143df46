package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.ErrorNoteBooksData
import unnamed.MmkvManager
import unnamed.StringCipher

/**
 * The mistake notebook: notes kept as a JSON list in the key-value store, one list a record way (the
 * parkour game, the word-pair game, notes written by hand), and the notes written since a chosen time.
 */
class ErrorNoteBooksViewModel : ViewModel() {

    enum class FilterTimeMill {
        All, Today, Day3, Week, Mouth
    }

    private val filterTimeMill = MutableLiveData(FilterTimeMill.All)
    val mFilterTimeMillLive: LiveData<FilterTimeMill> = filterTimeMill

    private val noteList = MutableLiveData<List<ErrorNoteBooksData>>()
    val mNoteListLive: LiveData<List<ErrorNoteBooksData>> = noteList

    fun getKnowledgeGameLiveKey(): String = StringCipher.encrypt("")

    fun getIdiomsGameLiveKey(): String = StringCipher.encrypt("")

    fun getNativeLiveKey(): String = StringCipher.encrypt("")

    fun setFilterTimeMillLive(filter: FilterTimeMill) {
        filterTimeMill.value = filter
    }

    /** Shows those of [notes] written since the chosen time: today, the last 3, 7 or 30 days, or all. */
    fun setNoteListLiveValue(notes: List<ErrorNoteBooksData>) {
        val now = System.currentTimeMillis()
        val day = 24 * 60 * 60 * 1000L
        val since = when (filterTimeMill.value ?: FilterTimeMill.All) {
            FilterTimeMill.All -> Long.MIN_VALUE
            FilterTimeMill.Today -> CalendarUtil.getDayStart(now)
            FilterTimeMill.Day3 -> now - 3 * day
            FilterTimeMill.Week -> now - 7 * day
            FilterTimeMill.Mouth -> now - 30 * day
        }
        noteList.value = notes.filter { it.recordDate >= since }
    }

    fun getNoteBookJson(context: Context, key: String): String =
        MmkvManager.getInstance3(context).getString(key, "") ?: ""

    fun addNote(context: Context, key: String, note: ErrorNoteBooksData) {
        save(context, key, notesOf(context, key).apply { add(note) })
    }

    fun removeNoteBook(context: Context, key: String, position: Int) {
        val notes = notesOf(context, key)
        if (position in notes.indices) {
            notes.removeAt(position)
            save(context, key, notes)
        }
    }

    private fun notesOf(context: Context, key: String): MutableList<ErrorNoteBooksData> {
        val json = getNoteBookJson(context, key)
        if (json.isBlank()) return mutableListOf()
        return Gson().fromJson(json, object : TypeToken<MutableList<ErrorNoteBooksData>>() {}.type)
    }

    private fun save(context: Context, key: String, notes: List<ErrorNoteBooksData>) {
        MmkvManager.getInstance3(context).putString(key, Gson().toJson(notes))
    }
}
