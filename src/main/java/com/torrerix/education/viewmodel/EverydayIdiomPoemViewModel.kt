/*
 * Picks an idiom or poem by walking a list index stored in MMKV and wrapping to the start after
 * the last item. The caller's timestamp is checked against today, and together with a stored flag
 * that decides whether to repeat the stored index or advance it.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.PoemsDataItem
import com.relax.game.utils.util.DateTimeUtil
import unnamed.MmkvManager
import unnamed.StringCipher
import androidx.lifecycle.ViewModel

class EverydayIdiomPoemViewModel:ViewModel(){

    fun nextIdiom(context:Context,timeMill:Long,idiomList:List<ColumnIdiomItem>):ColumnIdiomItem{

        val mmkv = MmkvManager.getInstance3(context)
        // Reads -1 when nothing is stored yet, so the first advance yields index 0.
        val oldIndex = mmkv.getInt(StringCipher.encrypt(""),-1)
        val isDay = isSameDayIdiom(timeMill)
        if (isDay){
            val isClear = mmkv.getBoolean(StringCipher.encrypt(""),false)
            // Repeats the stored item, which needs the stored index to lie within idiomList.
            if (isClear){
                mmkv.putInt(StringCipher.encrypt(""),oldIndex)
                return idiomList[oldIndex]
            }else{
                val nextIndex = oldIndex + 1
                // Wraps around: with three items, a stored 2 gives 3, which is past the last index
                // 2, so 0 is chosen.
                val index = if (nextIndex <= idiomList.size -1) nextIndex else 0
                mmkv.putInt(StringCipher.encrypt(""),index)
                return idiomList[index]
            }
        }else{
            // A timestamp not from today always advances and sets the flag, so later calls with
            // today's timestamp repeat this pick.
            val nextIndex = oldIndex + 1
            val index = if (nextIndex <= idiomList.size -1) nextIndex else 0
            mmkv.putInt(StringCipher.encrypt(""),index)
            mmkv.putBoolean(StringCipher.encrypt(""),true)
            return idiomList[index]
        }
    }
    fun isSameDayIdiom(lastTime:Long):Boolean{
        return DateTimeUtil.isToday(lastTime)
    }

    /**
     * Follows the same index-and-flag steps as nextIdiom, applied to poemList; every branch needs
     * a non-empty list.
     */
    fun nextPoem(context:Context,timeMill:Long,poemList:List<PoemsDataItem>): PoemsDataItem {

        val mmkv = MmkvManager.getInstance3(context)
        val oldIndex = mmkv.getInt(StringCipher.encrypt(""), -1)
        val isDay = isSameDayPoem(timeMill)
        if (isDay){
            val isClear = mmkv.getBoolean(StringCipher.encrypt(""), false)
            if (isClear){
                mmkv.putInt(StringCipher.encrypt(""),oldIndex)
                return poemList[oldIndex]
            }else{
                val nextIndex = oldIndex + 1
                val index = if (nextIndex <= poemList.size -1) nextIndex else 0
                mmkv.putInt(StringCipher.encrypt(""),index)
                return poemList[index]
            }
        }else{
            val nextIndex = oldIndex + 1
            val index = if (nextIndex <= poemList.size -1) nextIndex else 0
            mmkv.putInt(StringCipher.encrypt(""),index)
            mmkv.putBoolean(StringCipher.encrypt(""),true)
            return poemList[index]
        }

    }
    fun isSameDayPoem(lastTime:Long):Boolean{
        return DateTimeUtil.isToday(lastTime)
    }
}
