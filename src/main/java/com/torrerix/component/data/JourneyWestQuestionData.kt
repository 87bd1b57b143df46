/*
 * One question with its option texts and its answer string, all empty by default.
 */
package com.torrerix.component.data

class JourneyWestQuestionData(
    var question: String = "",
    var options: List<String> = emptyList(),
    var answer: String = "",
)
