package com.torrerix.component.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.torrerix.component.data.CommonTest

import unnamed.MmkvManager
import unnamed.StringCipher

/** Keeps a quiz run (answers and score) so that the quiz of the same kind resumes where it was left. */
class CommonViewmodel : ViewModel() {

    fun reportTypeOneTest(test: CommonTest, context: Context) {
        MmkvManager.getInstance3(context).putString(StringCipher.encrypt(""), Gson().toJson(test))
    }

    fun reportTypeTwoTest(test: CommonTest, context: Context) {
        MmkvManager.getInstance3(context).putString(StringCipher.encrypt(""), Gson().toJson(test))
    }

    fun reportTypeThreeTest(test: CommonTest, context: Context) {
        MmkvManager.getInstance3(context).putString(StringCipher.encrypt(""), Gson().toJson(test))
    }
}
