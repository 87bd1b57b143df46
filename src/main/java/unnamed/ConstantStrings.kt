/*
 * Groups string constants into event labels and preference keys. Each is computed once by
 * StringCipher.encrypt when its nested object is first initialized, and @JvmField exposes it to
 * Java as a static field.
 */
package unnamed

object ConstantStrings {
    object EventLabels {
        @JvmField val labelOne = StringCipher.encrypt("")
        @JvmField val labelTwo = StringCipher.encrypt("")
        @JvmField val labelThree = StringCipher.encrypt("")
        @JvmField val labelFour = StringCipher.encrypt("")
        @JvmField val labelFive = StringCipher.encrypt("")
        @JvmField val labelSix = StringCipher.encrypt("")
        @JvmField val labelSeven = StringCipher.encrypt("")
    }

    object PrefKeys {
        @JvmField val keyFirst = StringCipher.encrypt("")
        @JvmField val keySecond = StringCipher.encrypt("")
        @JvmField val keyThird = StringCipher.encrypt("")
    }
}
