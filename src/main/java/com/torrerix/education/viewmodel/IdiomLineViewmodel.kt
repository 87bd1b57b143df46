/*
 * Holds the state of one round that matches idioms between a left and a right column: the lists
 * shown, the current selection with its drag start and end points, and the pairs chosen so far.
 * reset clears a single round. save and load write the whole state as one Gson JSON string under
 * one MMKV key and read it back, so load must run before the fields are read.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.IdiomLineViewmodelData
import unnamed.MmkvManager
import unnamed.StringCipher

class IdiomLineViewmodel : ViewModel() {

    var idiomList = mutableListOf<String>()              // 成语列表
    var idiomTotalList = mutableListOf<String>()

    var idiomLeftList = mutableListOf<String>()          // 左侧成语列表
    var idiomRightList = mutableListOf<String>()         // 右侧成语列表

    /**
     * Indices of the current selection; (-1,-1) means nothing is selected, and reset restores that
     * value.
     */
    var selectPair = Pair(-1,-1)

    var startPosition = Pair(0f,0f)

    var endPosition = Pair(0f,0f)

    var startText = ""

    var endText = ""

    var selectList = mutableListOf<Pair<Int,Int>>()

    var totalSelectList = mutableListOf<Pair<Int,Int>>()

    /**
     * 是否允许选择成语
     */
    var enabled = true

    /**
     * Clears the round's selection, positions, columns and chosen pairs, but keeps idiomList,
     * idiomTotalList, totalSelectList and enabled.
     */
    fun reset(){
        startText = ""
        endText = ""
        selectPair = Pair(-1,-1)
        startPosition = Pair(0f,0f)
        endPosition = Pair(0f,0f)
        idiomLeftList.clear()
        idiomRightList.clear()
        selectList.clear()
    }


    fun save(context: Context){
        val data = IdiomLineViewmodelData(
            idiomList, idiomTotalList, idiomLeftList, idiomRightList, selectPair,
            startPosition, endPosition, startText, endText, selectList, totalSelectList
        )
        MmkvManager.getInstance3(context).putString(StringCipher.encrypt(""), Gson().toJson(data))
    }


    /**
     * Does nothing when no string is stored or it is blank, so every field keeps its current
     * value. An empty stored list is swapped for a new mutable list.
     */
    fun load(context: Context){
        val result = MmkvManager.getInstance3(context).getString(StringCipher.encrypt(""),"")
        if (result.isNullOrBlank().not()){
            val data = Gson().fromJson(result, IdiomLineViewmodelData::class.java)
            idiomList = data.idiomList.ifEmpty { mutableListOf() }
            idiomTotalList = data.idiomTotalList.ifEmpty { mutableListOf() }
            idiomLeftList = data.idiomLeftList.ifEmpty { mutableListOf() }
            idiomRightList = data.idiomRightList.ifEmpty { mutableListOf() }
            selectPair = data.selectPair
            startPosition = data.startPosition
            endPosition = data.endPosition
            startText = data.startText
            endText = data.endText
            selectList = data.selectList.ifEmpty { mutableListOf() }
            totalSelectList = data.totalSelectList.ifEmpty { mutableListOf() }
        }
    }

}
