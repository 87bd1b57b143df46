/*
 * Ten title kinds; no constant passes a value, so each one takes the default expression given in
 * the constructor.
 */
package com.torrerix.education.data

import unnamed.StringCipher

enum class TitleType(val value: String = StringCipher.decrypt("")) {
    None,
    QualityKindergarten, QualityPrimary, QualityMiddle,
    KnowledgeKindergarten, KnowledgePrimary, KnowledgeMiddle,
    TextDocuments, SpreadSheet, Presentations
}
