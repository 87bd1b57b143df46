/*
 * Manages a caller-owned list of IdiomAccData entries. Add, update and delete change the passed
 * list in place, then turn the whole list into JSON with Gson and publish it through a separate
 * LiveData for each operation, so observers can save or redraw from it. Filtering and removal by
 * position publish lists instead of JSON. Results are set with LiveData.value, so every method
 * must be called on the main thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.torrerix.education.data.IdiomAccData

import unnamed.StringCipher

class IdiomAccViewModel : ViewModel() {
    
    // 存储操作结果
    private val addResultData = MutableLiveData<String>()
    val addResult: LiveData<String> get() = addResultData
    
    private val deleteResultData = MutableLiveData<String>()
    val deleteResult: LiveData<String> get() = deleteResultData
    
    private val updateResultData = MutableLiveData<String>()
    val updateResult: LiveData<String> get() = updateResultData
    
    // 存储筛选结果
    private val filteredIdiomsData = MutableLiveData<List<IdiomAccData>>()
    val filteredIdioms: LiveData<List<IdiomAccData>> get() = filteredIdiomsData
    
    private val removeResultData = MutableLiveData<List<Any?>>()
    val removeResult: LiveData<List<Any?>> get() = removeResultData
    
    private val typeFilterResultData = MutableLiveData<String>()
    val typeFilterResult: LiveData<String> get() = typeFilterResultData
    
    fun addIdiom(idiom: String, mean: String, scene: String, apperception: String, useType: List<String>, beSavedIdiomAccList: MutableList<IdiomAccData>) {
        // Duplicates are matched by exact idiom text. On a match a toast is shown and the method
        // returns without changing the list or publishing anything.
        val beAddIdiomAccData: IdiomAccData? = beSavedIdiomAccList.firstOrNull { acc-> acc.idiom == idiom }
        if (beAddIdiomAccData != null) {
            ToastUtils.showShort(StringCipher.encrypt(""))
            return
        }
        val idiomAccData = IdiomAccData(idiom, mean, scene, apperception, useType)
        beSavedIdiomAccList.add(idiomAccData)
        val idiomAccListJson = Gson().toJson(beSavedIdiomAccList)
        addResultData.value = idiomAccListJson
    }
    
    fun deleteAt(position: Int, beSavedCountDownList: MutableList<IdiomAccData>){
        // position must lie in 0 until size; removeAt throws otherwise, before any result is
        // published.
        beSavedCountDownList.removeAt(position)
        val json = Gson().toJson(beSavedCountDownList)
        deleteResultData.value = json
    }
    
    fun updateIdiom(idiom: String, mean: String, scene: String, apperception: String, useType: List<String>, beSavedIdiomAccList: MutableList<IdiomAccData>, position: Int) {
        val idiomAccData = IdiomAccData(idiom, mean, scene, apperception, useType)
        // Replaces the entry in place, keeping list order and size; a position outside the list
        // throws before anything is published.
        beSavedIdiomAccList[position] = idiomAccData
        val idiomAccListJson = Gson().toJson(beSavedIdiomAccList)
        updateResultData.value = idiomAccListJson
    }
    
    // 按使用类型过滤
    fun filterByUseType(idiomList: List<IdiomAccData>, filterWords: String) {
        val filterList = idiomList.filter {
            idiomAccData ->idiomAccData.useType.contains(filterWords)
        }
        // When filterWords equals the StringCipher value, the whole input list is published
        // instead of the filtered one.
        if (filterWords == StringCipher.encrypt("")) {
            filteredIdiomsData.value = idiomList
        } else {
            filteredIdiomsData.value = filterList
        }
    }
    
    // 遍历需要删除的词汇，从list中删除
    fun <T> removeByPositions(idiomList: MutableList<T>, positionList: MutableList<Int>) {
        try {
            // Sorting the caller's positionList in descending order, in place, means earlier
            // removals never shift later indices: positions [1, 3] on five items become [3, 1],
            // removing index 3 and then index 1. Positions outside the list are skipped.
            positionList.sortDescending()
            positionList.forEach { position ->
                if (position in 0..idiomList.size -1) {
                    idiomList.removeAt(position)
                }
            }
            val resultList = idiomList.toMutableList()
            removeResultData.value = resultList
        } catch (e: Exception) {
            // Any exception publishes an empty list.
            val emptyList = ArrayList<T>()
            removeResultData.value = emptyList
        }
    }
    
    // 删除使用类型包含指定类型的成语
    fun deleteAllDataByType(idiomList: MutableList<IdiomAccData>, wordsType: List<String>) {
        // An entry is removed if any of its use types appears in wordsType: useType [a, b] with
        // wordsType [b] is removed, and an empty wordsType removes nothing.
        idiomList.removeAll { idiomAccData ->
            idiomAccData.useType.any {type -> wordsType.contains(type) }
        }
        val checkUseTypeResultJson = Gson().toJson(idiomList)
        typeFilterResultData.value = checkUseTypeResultJson
    }
}
