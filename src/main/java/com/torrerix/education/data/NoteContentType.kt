/*
 * The three kinds of block a NoteContent can hold: TEXT, IMAGE, TABLE.
 */
package com.torrerix.education.data

enum class NoteContentType {
    TEXT, IMAGE, TABLE
}
