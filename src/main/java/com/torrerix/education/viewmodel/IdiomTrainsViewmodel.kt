/*
 * Keeps the state of an idiom training screen: the idiom groups, randomList, the current indices
 * and texts, a horizontal start coordinate and two index lists. reset returns the progress fields
 * to their start values. save and load move every field to and from one Gson JSON string stored in
 * MMKV.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.IdiomTrainsViewmodelData
import unnamed.MmkvManager
import unnamed.StringCipher

class IdiomTrainsViewmodel : ViewModel() {

    var currentIndex = 0

    var startX = 0f

    var currentTextIndex = 0

    /**
     * Starts as a list holding one empty inner list, not as an empty list.
     */
    var idiomList : List<List<String>> = mutableListOf(arrayListOf())       // 成语列表

    var randomList = mutableListOf<String>()

    var currentText = ""

    var correctText = ""

    var indexList = mutableListOf<Int>()

    var totalList = mutableListOf<Int>()

    /**
     * Keeps idiomList and randomList. indexList and totalList get new list objects, so any
     * reference still held to the old lists keeps its contents.
     */
    fun reset(){
        currentIndex = 0
        currentTextIndex = 0
        currentText = ""
        correctText = ""
        startX = 0.0F
        indexList = arrayListOf()
        totalList = arrayListOf()
    }

    fun save(context: Context){
        val data = IdiomTrainsViewmodelData(idiomList, randomList, currentIndex, currentTextIndex,
            currentText, correctText, startX, indexList, totalList)
        MmkvManager.getInstance3(context).putString(StringCipher.encrypt(""), Gson().toJson(data))
    }

    /**
     * Leaves every field unchanged when nothing or only blanks is stored. Unlike the two lists
     * above, indexList and totalList are taken from the stored data as they are.
     */
    fun load(context: Context){
        val result = MmkvManager.getInstance3(context).getString(StringCipher.encrypt(""),"")
        if (result.isNullOrBlank().not()){
            val data = Gson().fromJson(result, IdiomTrainsViewmodelData::class.java)
            idiomList = data.idiomList.ifEmpty { arrayListOf() }
            randomList = data.randomList.ifEmpty { arrayListOf() }
            currentIndex = data.currentIndex
            currentTextIndex = data.currentTextIndex
            currentText = data.currentText
            correctText = data.correctText
            startX = data.startX
            indexList = data.indexList
            totalList = data.totalList
        }
    }

}
