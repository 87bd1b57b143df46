package com.torrerix.component.data

/** The backend's answer to a question search. */
class SearchResultData(val data: Result? = null) {

    class Result(val answer: String? = null)
}
