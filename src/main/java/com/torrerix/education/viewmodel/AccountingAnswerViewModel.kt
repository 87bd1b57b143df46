/*
 * Holds accounting answer screen state as LiveData: a position starting at 0, the answer list, the
 * option list and the selected item. Each is exposed read-only, and only the setters here change
 * it.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.AccountingDataList

class AccountingAnswerViewModel : BaseViewModel() {
    private val mutablePosition = MutableLiveData(0)
    fun getPosition(): LiveData<Int> = mutablePosition

    private val mutableAnswers = MutableLiveData<List<AccountingDataList>>()
    fun getAnswers(): LiveData<List<AccountingDataList>> = mutableAnswers

    private val mutableOptions = MutableLiveData<List<AccountingDataList>>()
    fun getOptions(): LiveData<List<AccountingDataList>> = mutableOptions

    private val mutableSelectedItem = MutableLiveData<AccountingDataList>()
    fun getSelectedItem(): LiveData<AccountingDataList> = mutableSelectedItem

    /**
     * Assigning value must happen on the main thread, and observers are notified even when the new
     * list equals the old one.
     */
    fun setAnswers(answers: List<AccountingDataList>) {
        mutableAnswers.value = answers
    }

    fun setPosition(position: Int) {
        mutablePosition.value = position
    }

    fun setSelectedItem(selected: AccountingDataList) {
        mutableSelectedItem.value = selected
    }

    fun setOptions(dataList: List<AccountingDataList>) {
        mutableOptions.value = dataList
    }
}
