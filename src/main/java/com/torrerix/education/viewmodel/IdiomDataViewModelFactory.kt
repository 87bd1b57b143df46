/*
 * Builds IdiomDataViewModel instances with the injected DayLearnIdiomPoemDao, so that the
 * ViewModel can take a constructor argument; any other requested class is rejected with
 * IllegalArgumentException.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import unnamed.DayLearnIdiomPoemDao
import unnamed.StringCipher

/**
 * 成语数据ViewModel工厂类
 */
class IdiomDataViewModelFactory(private val dao: DayLearnIdiomPoemDao) : ViewModelProvider.Factory {
    
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(IdiomDataViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return IdiomDataViewModel(dao) as T
        }
        throw IllegalArgumentException(StringCipher.encrypt(""))
    }
}
