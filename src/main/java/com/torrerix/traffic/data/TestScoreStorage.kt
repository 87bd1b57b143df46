/*
 * Round-trips the scores card through Gson as one JSON string under a single MMKV key, and each
 * save replaces the last one.
 */
package com.torrerix.traffic.data

import com.google.gson.Gson
import unnamed.MmkvManager

/** Keeps the scores card in the app's key-value store. */
object TestScoreStorage {
    private const val KEY = "traffic_test_score"

    /**
     * Null means nothing was saved yet.
     */
    fun getTestScoreData(): UseTestScoreData? =
        MmkvManager.getInstanceById().getString(KEY, null)?.let { Gson().fromJson(it, UseTestScoreData::class.java) }

    fun saveTestScoreData(data: UseTestScoreData) {
        MmkvManager.getInstanceById().putString(KEY, Gson().toJson(data))
    }
}
