package com.torrerix.education.view

import unnamed.StringCipher

fun e(key: String): String = StringCipher.decrypt(key)
