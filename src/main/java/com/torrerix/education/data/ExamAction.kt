/*
 * The four exam actions; ExamTableData and ExamTableNoteData store one of them per row.
 */
package com.torrerix.education.data

enum class ExamAction {
    Answer, Note, Star, Wrong
}
