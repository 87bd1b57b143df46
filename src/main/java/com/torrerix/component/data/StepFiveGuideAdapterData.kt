/*
 * One guide entry: a fixed title and its content text.
 */
package com.torrerix.component.data

class StepFiveGuideAdapterData(
    val title: String,
    val content: String,
)
