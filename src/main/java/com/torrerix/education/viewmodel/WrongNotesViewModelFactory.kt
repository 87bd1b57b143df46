/*
 * Supplies WrongNotesViewModel instances to a ViewModelProvider, passing in the DAO held by this
 * factory, and throws IllegalArgumentException for any other requested ViewModel class.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torrerix.education.db.notes.WrongNotesDao

import unnamed.StringCipher

class WrongNotesViewModelFactory(
    private val wrongNotesDao: WrongNotesDao
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of WrongNotesViewModel, so the unchecked
        // cast below holds for every class that passes.
        if (modelClass.isAssignableFrom(WrongNotesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WrongNotesViewModel(wrongNotesDao) as T
        }
        throw IllegalArgumentException(StringCipher.decode(""))
    }
}
