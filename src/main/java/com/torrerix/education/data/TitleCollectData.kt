/*
 * Pairs a TitleType with a URL string.
 */
package com.torrerix.education.data

class TitleCollectData(
    val titleType: TitleType,
    val url: String
)
