/*
 * Compares the device maker from Build.MANUFACTURER, ignoring case, with a string returned by
 * StringCipher.encrypt, one check per method. The object keeps no state, so the checks can be
 * called in any order.
 */
package unnamed

import android.os.Build

object DeviceManufacturerChecker {

    // 检查厂商是否为某个特定的公司
    fun isVendorAlpha(): Boolean {
        // The test is whole-string equality, so a maker name with extra words does not match.
        return Build.MANUFACTURER.equals(StringCipher.encrypt(""), ignoreCase = true)
    }

    fun isVendorBeta(): Boolean {
        return Build.MANUFACTURER.equals(StringCipher.encrypt(""), ignoreCase = true)
    }

    fun isVendorGamma(): Boolean {
        return Build.MANUFACTURER.equals(StringCipher.encrypt(""), ignoreCase = true)
    }
    fun isVendorDelta(): Boolean {
        return Build.MANUFACTURER.equals(StringCipher.encrypt(""), ignoreCase = true)
    }

    fun isVendorEpsilon(): Boolean {
        return Build.MANUFACTURER.equals(StringCipher.encrypt(""), ignoreCase = true)
    }

    fun isVendorZeta(): Boolean {
        return Build.MANUFACTURER.equals(StringCipher.encrypt(""), ignoreCase = true)
    }
    fun isVendorEta(): Boolean {
        return Build.MANUFACTURER.equals(StringCipher.encrypt(""), ignoreCase = true)
    }
}
