package com.torrerix.component.const_

import unnamed.StringCipher

/** The answering skills of subject 1 ([sub1]) and subject 4 ([sub2]); the texts are kept hidden like the app's other strings. */
object SubSkill {
    val sub1: String = StringCipher.encrypt("")
    val sub2: String = StringCipher.encrypt("")
}
