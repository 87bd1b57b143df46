package com.torrerix.component.const_

import unnamed.StringCipher

/** The texts of the two driving-skill pages (hidden like the app's other strings). */
object SubSkill {
    val sub1: String = StringCipher.decode("")
    val sub2: String = StringCipher.decode("")
}
