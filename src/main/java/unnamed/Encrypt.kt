/*
 * Extension form of StringCipher.encrypt, so any string can call value.encrypt().
 */
package unnamed

fun String.encrypt(): String = StringCipher.encrypt(this)
