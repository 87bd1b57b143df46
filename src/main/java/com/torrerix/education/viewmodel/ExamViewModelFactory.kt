/*
 * Lets a ViewModelProvider build ExamViewModel with the given ExamDao and Context; any other class
 * makes create throw IllegalArgumentException.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrerix.education.db.exam.ExamDao
import unnamed.StringCipher

class ExamViewModelFactory(private val examDao: ExamDao,val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true only for ExamViewModel or one of its supertypes, so the cast below holds.
        if (modelClass.isAssignableFrom(ExamViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExamViewModel(examDao,context) as T
        }
        throw IllegalArgumentException(StringCipher.encrypt(""))
    }
}
