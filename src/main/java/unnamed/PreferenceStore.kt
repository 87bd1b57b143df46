/*
 * Keeps small app values in an MMKV instance chosen by the game SDK's MMKV id: caller-named ints
 * and booleans, plus timestamps, a need flag and sensor filter data stored under keys produced by
 * StringCipher.encrypt. Reads fall back to defaults of 0, true, 0L or an empty string when a key
 * is missing. Sensor filter data is saved as Gson JSON and parsed back on read; passing null to
 * setSensorFilterData calls clear instead of storing anything.
 */
package unnamed

import com.google.gson.Gson
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.data.SensorFilterData
import com.tencent.mmkv.MMKV
import java.util.Calendar

object PreferenceStore {
    /**
     * Created once, when the object is first used, and shared by every method.
     */
    private val mmkv: MMKV = MmkvManager.getInstanceById(GameBusinessSdk.getMmkvId())

    fun getInt(key: String): Int {
        return mmkv.getInt(key, 0)
    }

    fun setLastShowTime(timestamp: Long) {
        mmkv.putLong(StringCipher.encrypt(""), timestamp)
    }

    // 返回当前日期与存储时间在一年中的日序之差再加 1。
    fun getDaysSinceLastShow(): Int {
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = getStoredTime()
        val day1 = calendar1.get(Calendar.DAY_OF_YEAR)

        val calendar2 = Calendar.getInstance().also { it.timeInMillis = System.currentTimeMillis() }
        val day2 = calendar2.get(Calendar.DAY_OF_YEAR)

        // Same day gives 1; stored on day 100 and today on day 102 gives 102 - 100 + 1 = 3. The
        // years are not compared.
        return day2 - day1 + 1
    }

    fun setNeed(need: Boolean) {
        mmkv.putBoolean(StringCipher.encrypt(""), need)
    }

    fun setLastSendTime(timestamp: Long) {
        mmkv.putLong(StringCipher.encrypt(""), timestamp)
    }

    fun setSensorFilterData(data: SensorFilterData.Data?) {
        if (data == null) {
            clear()
            return
        }
        val json = Gson().toJson(data)
        mmkv.putString(StringCipher.encrypt(""), json)
    }

    fun setInstallTime(timestamp: Long) {
        mmkv.putLong(StringCipher.encrypt(""), timestamp)
    }

    fun setBoolean(key: String, isFirst: Boolean) {
        mmkv.putBoolean(key, isFirst)
    }

    fun setInt(key: String, count: Int) {
        mmkv.putInt(key, count)
    }

    // 仅读取存储的时间值，结果未使用
    fun peekTimestamp() {
        mmkv.getLong(StringCipher.encrypt(""), 0L)
    }

    fun getBoolean(key: String): Boolean {
        // A missing key reads as true, unlike getInt's 0.
        return mmkv.getBoolean(key, true)
    }

    fun getStoredTime(): Long {
        return mmkv.getLong(StringCipher.encrypt(""), 0L)
    }

    // 仅读取存储的时间值，结果未使用
    fun peekRecordTime() {
        mmkv.getLong(StringCipher.encrypt(""), 0L)
    }

    fun getSensorFilterData(): SensorFilterData.Data? {
        val jsonString =
            mmkv.getString(StringCipher.encrypt(""), "") ?: ""
        // Blank or missing JSON yields null rather than an empty object.
        return if (jsonString.isNotBlank()) {
            Gson().fromJson(jsonString, SensorFilterData.Data::class.java)
        } else {
            // 如果不存在则返回 null
            null
        }
    }

    fun isNeed(): Boolean {
        // Reads as true until setNeed stores a value.
        return mmkv.getBoolean(
            StringCipher.encrypt(""),
            true
        )
    }

    fun clear() {
        mmkv.remove(StringCipher.encrypt(""))
    }
}
