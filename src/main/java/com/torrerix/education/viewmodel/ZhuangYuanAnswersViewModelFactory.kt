/*
 * Creates ZhuangYuanAnswersViewModel instances that use the given DAO. It throws
 * IllegalArgumentException for any requested class that is neither that view model nor one of its
 * supertypes.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import unnamed.StringCipher
import unnamed.ZhuangYuanAnswerDao

/**
 * The unchecked cast relies on the isAssignableFrom check made first.
 */
@Suppress("UNCHECKED_CAST")
class ZhuangYuanAnswersViewModelFactory(
    private val dao: ZhuangYuanAnswerDao,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        !modelClass.isAssignableFrom(ZhuangYuanAnswersViewModel::class.java) ->
            throw IllegalArgumentException(StringCipher.decrypt(""))
        else -> ZhuangYuanAnswersViewModel(dao = dao) as T
    }
}
