/*
 * Each call builds a new ExtraTodoViewModelFactory from whatever ExtraTodoView.daoOf returns for
 * the given view, so no factory is cached between calls.
 */
package com.torrerix.education.view

import androidx.lifecycle.ViewModelProvider

import com.torrerix.education.viewmodel.ExtraTodoViewModelFactory

class ExtraTodoViewModelFactoryProvider(
    private val view: ExtraTodoView
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ExtraTodoViewModelFactory(ExtraTodoView.daoOf(this.view))
    }
}
