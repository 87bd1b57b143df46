/*
 * Lets a ViewModelProvider build ExtraTodoViewModel around the given ExtraTodoDao2; any other
 * class makes create throw IllegalArgumentException.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.ExtraTodoDao2
import unnamed.StringCipher

class ExtraTodoViewModelFactory(private val dao: ExtraTodoDao2) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes only for ExtraTodoViewModel or its supertypes, so the cast holds.
        if (modelClass.isAssignableFrom(ExtraTodoViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExtraTodoViewModel(dao) as T
        }
        throw IllegalArgumentException(StringCipher.encrypt(""))
    }
}
