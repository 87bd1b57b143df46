/*
 * Sealed set of text-search navigation destinations, each pairing a navigation resource id with a
 * description string; SearchResult is the only one.
 */
package com.torrerix.education.activity

import com.torrerix.education.R

import unnamed.StringCipher

sealed class TextSearchRoute(
    val destinationId: Int,
    val description: String) {

    object SearchResult:
        TextSearchRoute(
            R.id.fragment_text_search_result,
            StringCipher.decode(""))

}
