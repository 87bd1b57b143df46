/*
 * Holds screen state as three private MutableLiveData exposed read-only. state starts false, while
 * data and type stay null until they are set, and each setter uses setValue, so calls must come
 * from the main thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.WrongNotesDefaultData

class ExtraTodoCountdownViewModel:BaseViewModel(){


    private val _data = MutableLiveData<List<WrongNotesDefaultData>>()
    val data:LiveData<List<WrongNotesDefaultData>> = _data

    private val _state = MutableLiveData<Boolean>(false)
    val state:LiveData<Boolean> = _state

    private val _type = MutableLiveData<String?>()
    val type:LiveData<String?> = _type
    fun setType(type:String?){
        _type.value = type
    }
    fun setData(data:List<WrongNotesDefaultData>){
        _data.value = data
    }
    fun setState(state:Boolean){
        _state.value = state
    }


}
