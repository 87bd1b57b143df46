package com.torrerix.component.annotation

/** Marks a click handler that runs at most once per interval (milliseconds). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleClick(val interval: Long = 1000L)
