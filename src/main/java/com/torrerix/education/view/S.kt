package com.torrerix.education.view

import unnamed.StringCipher

/** Keys of the strings LearningReportView hides; [e] hands each back through StringCipher. */
object S {
    val BBMM: String = StringCipher.encrypt("")
    val JukE: String = StringCipher.encrypt("")
    val MD: String = StringCipher.encrypt("")
    val ZlcV: String = StringCipher.encrypt("")
    val hxtd: String = StringCipher.encrypt("")
    val naHW: String = StringCipher.encrypt("")
    val uDpJ: String = StringCipher.encrypt("")
}
