/*
 * Adds a click listener whose action receives a Task2: calling begin() drops later clicks until
 * complete() enables them again.
 */
@file:JvmName("ViewsKt")

package com.torrerix.page_step.utils

import android.view.View
import unnamed.Task2

fun View.setSafeClickListener(action: (Task2, View) -> Unit) {
    var needPost = true
    val task = object : Task2 {
        override fun begin() {
            needPost = false
        }

        override fun complete() {
            needPost = true
        }
    }
    setOnClickListener {
        if (needPost) {
            action(task, it)
        }
    }
}
