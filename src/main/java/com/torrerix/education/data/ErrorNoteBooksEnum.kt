/*
 * Record sources for mistake notes; each constant carries a type string built by
 * StringCipher.encrypt.
 */
package com.torrerix.education.data

import unnamed.StringCipher

enum class ErrorNoteBooksEnum(val type: String) {
    NATIVE_LOAD(StringCipher.encrypt("")),
    KNOWLEDGE_RUN_GAME_LOAD(StringCipher.encrypt("")),
    IDIOMS_PICK_GAME_LOAD(StringCipher.encrypt(""))
}
