/*
 * Holds the selected position as LiveData starting at 0; setPosition assigns value directly, so it
 * must be called on the main thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 考试页 ViewModel，持有当前选中的位置。
 */
class XianFengExamViewModel : BaseViewModel() {

    private val _positionData = MutableLiveData(0)
    val positionData: LiveData<Int> = _positionData

    fun setPosition(position: Int) {
        _positionData.value = position
    }
}
