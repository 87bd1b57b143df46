/*
 * Keeps the history as one JSON list of BrowseRecord in private preferences. record rewrites the
 * whole list and groupByRecentDays reads it back. Both go through load, which gives an empty list
 * when nothing is stored.
 */
package unnamed

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.StepMusicSheetData

/**
 * 乐谱浏览记录：每张乐谱只留最近一次浏览，按今天、昨天、前天分组
 */
object BrowseHistoryManager {

    private const val PREFS_NAME = "step_music_browse_history"

    private const val HISTORY_KEY = "browse_history"

    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    private val gson = Gson()

    /**
     * Index 0 labels today, 1 yesterday and 2 the day before; the list's size bounds how far back
     * grouping reaches.
     */
    private val dayLabels = listOf(StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""))

    fun record(context: Context, sheet: StepMusicSheetData) {
        // Any earlier record equal to this sheet is removed, so each sheet appears once with its
        // latest time.
        val history = load(context).filter { it.stepMusicData != sheet } + BrowseRecord(sheet, System.currentTimeMillis())
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(HISTORY_KEY, gson.toJson(history))
            .apply()
    }

    fun groupByRecentDays(context: Context): Map<String, List<BrowseRecord>> {
        val today = CalendarUtil.getDayStart(System.currentTimeMillis())
        // Days ago is the gap between day starts over DAY_MILLIS: a record from 23:00 yesterday
        // gives 1. Future times give negative values and are dropped. Sorting first keeps records
        // newest first within each group.
        return load(context)
            .sortedByDescending { it.browsedAt }
            .filter { (today - CalendarUtil.getDayStart(it.browsedAt)) / DAY_MILLIS in dayLabels.indices }
            .groupBy { dayLabels[((today - CalendarUtil.getDayStart(it.browsedAt)) / DAY_MILLIS).toInt()] }
    }

    private fun load(context: Context): List<BrowseRecord> {
        val json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(HISTORY_KEY, null) ?: return emptyList()
        // The type token makes Gson build BrowseRecord elements rather than plain maps.
        return gson.fromJson(json, object : TypeToken<List<BrowseRecord>>() {}.type)
    }
}
