package com.torrerix.component.util

/** Shapes the text of a question search. */
object SearchConvertUtil {

    /** The longest text a search sends. */
    private const val MAX_SEARCH_LENGTH = 100

    /** Cuts a long question down to the length a search takes. */
    fun splitCountForLongStr(text: String): String =
        if (text.length > MAX_SEARCH_LENGTH) text.substring(0, MAX_SEARCH_LENGTH) else text
}
