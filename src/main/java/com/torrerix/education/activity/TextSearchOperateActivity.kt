/*
 * Hosts the search screen and hands the question data from the launching intent to a
 * SearchViewModel scoped to this activity.
 */
package com.torrerix.education.activity

import androidx.lifecycle.ViewModelProvider

import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationActivitySearchBinding
import com.torrerix.education.viewmodel.SearchViewModel

import unnamed.StringCipher

class TextSearchOperateActivity : BaseActivity<EducationActivitySearchBinding>() {
    /**
     * Because the provider is scoped to this activity, the same instance survives configuration
     * changes and comes back on every lookup made with this activity as owner.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }
    override fun inflateBinding(): EducationActivitySearchBinding {
        return EducationActivitySearchBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The cast targets a non-null type, so a missing extra throws here.
        val questions = intent.getSerializableExtra(StringCipher.decode("")) as SearchQuestionsViewData
        viewModel.setQuestions(questions)
    }
}
