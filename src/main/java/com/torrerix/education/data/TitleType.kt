package com.torrerix.education.data

enum class TitleType {
    None,
    QualityKindergarten, QualityPrimary, QualityMiddle,
    KnowledgeKindergarten, KnowledgePrimary, KnowledgeMiddle,
    TextDocuments, SpreadSheet, Presentations
}
