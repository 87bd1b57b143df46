/*
 * Reads and writes a few SDK settings in one Properties file under external storage: an open
 * switch, an ecpm number, a channel id and a test-environment flag. A device id is handled
 * separately through DeviceInfoProvider. All settings go through getProperty and putProperty,
 * which append GameBusinessSdk.getProductId() to the key. When external storage is disabled or the
 * permission checked by PermissionUtils is not granted, reads fall back to the default and writes
 * are skipped. Getters keep the value in a string cache and read the file again only while that
 * cache is empty.
 */
package unnamed

import android.os.Environment
import android.text.TextUtils
import com.blankj.utilcode.util.PermissionUtils
import com.relax.game.business.api.GameBusinessSdk
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Properties

// Settings are kept in a properties file on external storage, keyed per product
object SdkSettingsStore {
    private val channelIdKey: String = StringCipher.encrypt("")
    private val testEnvKey: String = StringCipher.encrypt("")
    private val ecpmKey: String = StringCipher.encrypt("")
    private val openKey: String = StringCipher.encrypt("")

    private val dirPath: String = Environment.getExternalStorageDirectory().absolutePath + File.separator + StringCipher.encrypt("")
    private val filePath: String = dirPath + File.separator + StringCipher.encrypt("")
    private val serviceFilePath: String = dirPath + File.separator + StringCipher.encrypt("")
    private val fileNameKey: String = StringCipher.encrypt("")
    private var openCache: String = ""

    fun isOpen():Boolean {
        // String.toBoolean gives true only for "true" in any letter case, so any other stored text
        // reads as false.
        if (openCache.isEmpty()) {
            openCache = getProperty(openKey, StringCipher.encrypt(""))
        }
        return openCache.toBoolean()
    }

    fun setOpen(isOpen: Boolean) {
        openCache = isOpen.toString()
        putProperty(openKey,openCache)
    }

    fun getEcpm(): Int {
        if (ecpm.isBlank()) {
            ecpm = getProperty(ecpmKey, StringCipher.encrypt(""))
        }
        return ecpm.toInt()
    }

    fun setEcpm(ecpmValue: Int) {
        putProperty(ecpmKey, ecpmValue.toString())
    }

    private var ecpm = ""
    var deviceId = ""
        get() {
            // Loads the id only while the field is empty and storage and permission allow. On an
            // exception the field stays empty, so the next get tries again.
            if (TextUtils.isEmpty(field)) {
                val sdk = GameBusinessSdk
                if (sdk.isExternalStorageEnabled() && PermissionUtils.isGranted(StringCipher.encrypt(""))) {
                    try {
                        field = DeviceInfoProvider.getProductInfo(sdk.getContext(), sdk.getProductId())
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
            return field
        }
        set(value) {
            // The setter never assigns the field; it forwards a non-empty value to
            // DeviceInfoProvider.setDeviceId when storage and permission allow.
            if (GameBusinessSdk.isExternalStorageEnabled() && PermissionUtils.isGranted(StringCipher.encrypt("")) && !TextUtils.isEmpty(value)) {
                try {
                    DeviceInfoProvider.setDeviceId(value)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }


    private var channelIdCache: String = ""

    fun getChannelId(): String {
        // If nothing is stored, the default is empty, so the cache stays empty and every call
        // reads the file again.
        if (channelIdCache.isEmpty()){
            channelIdCache = getProperty(channelIdKey,"")
        }
        return channelIdCache
    }

    fun setChannelId(value: String) {
        putProperty(channelIdKey, value)
    }

    private var testEnvCache = ""
    var isTestEnv:Boolean
        get() {
            if (testEnvCache.isEmpty()) {
                testEnvCache = getProperty(testEnvKey, StringCipher.encrypt(""))
            }
            return testEnvCache.toBoolean()
        }
        set(value) {
            putProperty(testEnvKey,value.toString())
        }

    fun getProperty(key: String, default: String): String {
        val sdk = GameBusinessSdk
        // Keys are per product: key "k" with product id "p7" is looked up as "kp7".
        val name = key + sdk.getProductId()
        if (!sdk.isExternalStorageEnabled() || !PermissionUtils.isGranted(StringCipher.encrypt(""))) {
            return default
        }

        val property = Properties()
        try {
            // A missing file throws here and the default is returned; the return inside use closes
            // the stream first.
            val inputStream = FileInputStream(filePath)
            inputStream.use {
                property.load(inputStream)
                return property.getProperty(name, default)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return default
    }

    fun putProperty(key: String, value: String) {
        val sdk = GameBusinessSdk
        val name = key + sdk.getProductId()
        if (!sdk.isExternalStorageEnabled() || !PermissionUtils.isGranted(StringCipher.encrypt(""))) {
            return
        }
        val file = File(dirPath)
        if (!file.exists()) {
            file.mkdir()
        }
        val testFile = File(filePath)
        if (!testFile.exists()) {
            try {
                testFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        val filePath = testFile.absolutePath
        val property = Properties()
        var fileInputStream: FileInputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            // The existing properties are loaded before FileOutputStream opens, because opening it
            // empties the file and every other key would be lost.
            fileInputStream = FileInputStream(filePath)
            property.load(fileInputStream)
            fileOutputStream = FileOutputStream(filePath)
            property.setProperty(name, value)
            // store rewrites all keys, not just this one, with a header line built around name.
            property.store(fileOutputStream, StringCipher.encrypt("") + name + StringCipher.encrypt(""))
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fileInputStream?.close()
                fileOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
