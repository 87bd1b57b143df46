/*
 * Keeps the state of a quiz screen for sayings: the loaded sayings with a current index, a fixed
 * list of choice strings, the chosen choice, and separate time and click tallies for two parts.
 * The two tap methods update their part's tally in place, each measuring from the stamp left by
 * the previous tap. currentText reads the second part of the saying at currentIndex.
 * incrementDailyCount keeps a per-day counter in MMKV storage under a key that includes the start
 * of the current day.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.SayingData
import com.torrerix.education.data.SayingItemData
import unnamed.MmkvManager
import unnamed.StringDecoder

class SayingTestViewmodel: ViewModel() {

	/**
	 * -1 marks that no saying is current yet; currentText checks for it before indexing.
	 */
	var currentIndex = -1
	var sayings: List<SayingData> = ArrayList()
	/**
	 * Built once at construction from 100 decoded entries and never changed afterwards.
	 */
	val choices: List<String> = mutableListOf<String>().apply {
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
		add(StringDecoder.decode(""))
	}
	/**
	 * -1 stands for no choice made.
	 */
	var selectedIndex = -1
	var items: List<SayingItemData> = ArrayList()
	var content = ""
	/**
	 * Captured when the ViewModel is created, so it dates from screen setup rather than from the
	 * first tap.
	 */
	var startTime = System.currentTimeMillis()
	var part1StartTime = 0L
	var part1Duration = 0L
	var part1Clicks = 0
	var part2StartTime = 0L
	var part2Duration = 0L
	var part2Clicks = 0
	var lastScore = 0
	var recordEnabled = false

	/**
	 * Adds the time since the previous tap or start stamp, then moves the stamp to now.
	 * part1StartTime must be set before the first call, because with its initial 0 the first
	 * difference would be the whole current clock value.
	 */
	fun tapPartOne() {
		part1Duration += System.currentTimeMillis() - part1StartTime
		part1StartTime = System.currentTimeMillis()
		part1Clicks += 1
	}

	fun tapPartTwo() {
		part2Duration += System.currentTimeMillis() - part2StartTime
		part2StartTime = System.currentTimeMillis()
		part2Clicks += 1
	}

	/**
	 * For example, with three sayings and currentIndex 1, this returns sayings[1].part2, or "" if
	 * that part is null.
	 */
	val currentText: String get() {
		// Only -1 and an empty list are guarded, so any other index must stay below sayings.size.
		if (sayings.isNotEmpty() && currentIndex != -1)
			return sayings[currentIndex].part2 ?: ""
		return ""
	}

	// Increments the stored counter for the current day and returns the new value
	fun incrementDailyCount(context: Context): Int {
		// The decoded prefix is joined with the day-start timestamp, so each calendar day gets its
		// own key and the count restarts daily.
		val key = StringDecoder.decode("") + CalendarUtil.getDayStart(System.currentTimeMillis())
		// The default of 0 makes the first call of a day return 1; a stored value of 2 becomes 3.
		// The read and the later write are separate calls.
		var count = MmkvManager.getInstance(context).getInt(key, 0)
		count++
		MmkvManager.getInstance(context).putInt(key, count)
		return count
	}
}
