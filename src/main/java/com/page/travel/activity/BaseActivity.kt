package com.page.travel.activity

import androidx.viewbinding.ViewBinding

/** A travel page: reads what it was started with in [readIntentData], once its view is set. */
abstract class BaseActivity<B : ViewBinding> : com.torrerix.component.activity.BaseActivity<B>() {
    open fun readIntentData() {
    }

    override fun onViewInflate() {
        readIntentData()
    }
}
