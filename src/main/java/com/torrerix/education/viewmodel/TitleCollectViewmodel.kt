/*
 * Reads exam questions and consult data stored as JSON in MMKV and turns the stored question
 * groups into labelled collection entries. loadExamQuestions parses a map keyed by TitleType.
 * getCollectedQualities and getCollectedDocuments each reload that map, keep only the keys found
 * in their own label table and pair each kept key with its label. Nothing is cached, so every call
 * rereads and reparses storage.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleType
import unnamed.MmkvManager
import unnamed.encrypt

class TitleCollectViewmodel : ViewModel() {



    /**
     * Labels for the quality and knowledge categories; a stored key with no entry here is dropped
     * by getCollectedQualities.
     */
    val qualityLabels = mutableMapOf(
        TitleType.QualityMiddle to "".encrypt(),
        TitleType.QualityPrimary to "".encrypt(),
        TitleType.QualityKindergarten to "".encrypt(),
        TitleType.KnowledgePrimary to "".encrypt(),
        TitleType.KnowledgeKindergarten to "".encrypt(),
        TitleType.KnowledgeMiddle to "".encrypt()
    )

    fun loadExamQuestions(context: Context): Map<TitleType, List<ExamQuestion>> {
        val mmkv =MmkvManager.getInstance(context)
        // A missing value and a null result both become empty, so the blank check below returns an
        // empty map instead of parsing.
        val json = mmkv.getString("".encrypt(), "") ?: ""
        return if (json.isNotBlank()) {
            // The TypeToken keeps the full generic type, so Gson builds TitleType keys and
            // ExamQuestion lists rather than untyped maps.
            Gson().fromJson(json, object : TypeToken<Map<TitleType, List<ExamQuestion>>>() {}.type)
        } else {
            mutableMapOf()
        }
    }

    fun loadConsultData(context: Context): List<ConsultData> {
        val mmkv =MmkvManager.getInstance(context)
        val json = mmkv.getString("".encrypt(), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<List<ConsultData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * Results follow the stored map's order, not the label table's; for example, stored keys
     * SpreadSheet and QualityPrimary yield one entry, for QualityPrimary.
     */
    fun getCollectedQualities(context: Context): List<TitleCollectData> {
        val questionsMap = loadExamQuestions(context)
        return questionsMap.filter { qualityLabels.containsKey(it.key) }.map {
            // The !! cannot fail, because the filter above kept only keys present in
            // qualityLabels.
            TitleCollectData(it.key, qualityLabels[it.key]!!)
        }
    }



    /**
     * Document categories; getCollectedDocuments keeps only stored keys listed here.
     */
    val documentLabels = mutableMapOf(
        TitleType.TextDocuments to "".encrypt(),
        TitleType.Presentations to "".encrypt(),
        TitleType.SpreadSheet to "".encrypt()
    )

    fun getCollectedDocuments(context: Context): List<TitleCollectData> {
        val questionsMap = loadExamQuestions(context)
        return questionsMap.filter { documentLabels.containsKey(it.key) }.map {
            TitleCollectData(it.key, documentLabels[it.key]!!)
        }
    }


}
