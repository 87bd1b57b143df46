/*
 * Persists and reads the SDK's settings (flags, counters, timestamps, strings and two
 * Gson-serialized objects) through the key-value store returned by MmkvManager.getInstance3 for
 * the SDK's Application. Every accessor fetches that store again and computes its key with
 * StringCipher.encrypt on each call, so the object itself holds no state and no cache. The mark
 * methods and recordTimestamp stamp the current wall-clock time in epoch milliseconds, and most
 * getters fall back to a fixed default when nothing is stored. getDailyCount is the one accessor
 * that combines others: it reads getLastUpdateTime and may call setCount before answering.
 */
package unnamed

import com.google.gson.Gson
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.BlankClickAreaData
import com.valmefen.dong.data.LingDongWakePopWindowDataBean
import com.valmefen.dong.widget.LingDongWidgetModule
import com.relax.game.utils.util.DateTimeUtil

/**
 * MMKV-backed preferences of the LingDong SDK.
 */
object LingDongPrefs {

    /**
     * Stores System.currentTimeMillis() taken at call time, in epoch milliseconds, overwriting
     * whatever value was there before.
     */
    fun recordTimestamp() {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putLong(
            StringCipher.encrypt(""), System.currentTimeMillis()
        )
    }

    /**
     * Returns false when the key has never been written, so a fresh install reads as unset.
     */
    fun isFlagSet(): Boolean {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getBoolean(StringCipher.encrypt(""), false)
    }

    fun setShow(show: Boolean) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putBoolean(StringCipher.encrypt(""), show)
    }

    /**
     * Stores the caller's value unchanged; nothing here checks its range or converts its unit.
     */
    fun setTime(time: Long) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putLong(StringCipher.encrypt(""), time)
    }

    /**
     * A missing value reads as false, the same as an explicit false, so the two cannot be told
     * apart.
     */
    fun isConfirmed(): Boolean {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getBoolean(StringCipher.encrypt(""), false)
    }

    /**
     * Reads the stored int directly and never applies the same-day reset that getDailyCount
     * performs.
     */
    fun getCount(): Int {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getInt(StringCipher.encrypt(""), 0)
    }

    /**
     * The !! turns a null result from getString into a NullPointerException instead of returning
     * an empty string.
     */
    fun getText(): String {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getString(
            StringCipher.encrypt(""), ""
        )!!
    }

    // The stored count only counts for the day of the last update; otherwise it is reset.
    fun getDailyCount(): Int {
        val lastUpdateTime = getLastUpdateTime()
        // The count is trusted only when DateTimeUtil.isToday accepts the stored update time; any
        // other result, including the 0L default read when no time was ever saved, takes the reset
        // branch.
        if (!DateTimeUtil.isToday(lastUpdateTime)) {
            // The reset is written back through setCount, so later getCount calls also see 0. This
            // method does not store a new update time, so every call keeps resetting and returning
            // 0 until that time is written elsewhere.
            setCount(0)
            return 0
        }
        // Reached only after the day check passes. A value that was never set still reads as 0,
        // the same result as the reset branch.
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getInt(StringCipher.encrypt(""), 0)
    }

    fun getIndex(): Int {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getInt(StringCipher.encrypt(""), 0)
    }

    /**
     * Like the other mark methods, this stores the current epoch milliseconds rather than a flag,
     * so readers compare times instead of testing a boolean.
     */
    fun markUpdated() {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putLong(
            StringCipher.encrypt(""), System.currentTimeMillis()
        )
    }

    /**
     * Stores the int as given; negative or out-of-range positions are not rejected here.
     */
    fun setPosition(position: Int) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putInt(StringCipher.encrypt(""), position)
    }

    fun markShown() {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putLong(
            StringCipher.encrypt(""), System.currentTimeMillis()
        )
    }

    /**
     * The string is stored verbatim, with no JSON parsing or validation at write time.
     */
    fun setData(data: String) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    fun setSelectedPosition(position: Int) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putInt(StringCipher.encrypt(""), position)
    }

    fun setMinValue(min: Int) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putInt(StringCipher.encrypt(""), min)
    }

    fun getName(): String {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getString(
            StringCipher.encrypt(""), ""
        )!!
    }

    /**
     * Unlike most int getters here, a missing value reads as 1 rather than 0.
     */
    fun getVersion(): Int {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getInt(StringCipher.encrypt(""), 1)
    }

    fun setEnabled(value: Boolean) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putBoolean(StringCipher.encrypt(""), value)
    }

    /**
     * Returns null instead of a bean when nothing usable is stored, so callers must handle the
     * absent case.
     */
    fun getWakePopData(): LingDongWakePopWindowDataBean? {
        val data = MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getString(StringCipher.encrypt(""), "")
        // Null or empty text short-circuits to null before Gson runs, but whitespace-only text is
        // passed on to the parser, unlike getBlankClickArea, which uses isNullOrBlank.
        if (data.isNullOrEmpty()) return null
        // A new Gson instance is built on every call. Malformed JSON makes Gson throw
        // JsonSyntaxException, which this method does not catch.
        return Gson().fromJson<LingDongWakePopWindowDataBean>(data, LingDongWakePopWindowDataBean::class.java)
    }

    /**
     * 0L is returned when the key has never been written, so callers can treat 0 as never
     * recorded.
     */
    fun getLastTime(): Long {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getLong(StringCipher.encrypt(""), 0L)
    }

    fun getStartTime(): Long {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getLong(StringCipher.encrypt(""), 0L)
    }

    fun setMode(mode: Int) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putInt(StringCipher.encrypt(""), mode)
    }

    fun getLabel(): String {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getString(
            StringCipher.encrypt(""), ""
        )!!
    }

    fun setContent(data: String) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    /**
     * getDailyCount relies on this value, so what is stored here decides whether the daily count
     * survives or is reset.
     */
    fun getLastUpdateTime(): Long {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getLong(
            StringCipher.encrypt(""), 0L
        )
    }

    fun getDuration(): Long {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getLong(StringCipher.encrypt(""), 0L)
    }

    fun getPath(): String {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getString(
            StringCipher.encrypt(""), ""
        )!!
    }

    /**
     * Both the store default and the elvis fallback come from StringCipher.encrypt, so this getter
     * never returns null and never throws on a missing value.
     */
    fun getSafeString(): String {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getString(
            StringCipher.encrypt(""), StringCipher.encrypt("")
        ) ?: StringCipher.encrypt("")
    }

    /**
     * Stores the string exactly as passed; the value is not encrypted before it is written.
     */
    fun setToken(data: String) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    fun getPriority(): Int {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getInt(StringCipher.encrypt(""), 0)
    }

    fun setUrl(data: String) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    fun getExpireTime(): Long {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getLong(StringCipher.encrypt(""), 0L)
    }

    fun getCheckTime(): Long {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getLong(StringCipher.encrypt(""), 0L)
    }

    fun setDateString(time: String) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putString(StringCipher.encrypt(""), time)
    }

    fun getSavedTime(): Long {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getLong(StringCipher.encrypt(""), 0L)
    }

    /**
     * Despite the parameter name, the value is a Long and is stored unchanged as a long.
     */
    fun setDelay(isShow: Long) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putLong(StringCipher.encrypt(""), isShow)
    }

    fun setVisible(value: Boolean) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putBoolean(StringCipher.encrypt(""), value)
    }

    fun setNeedShow(need: Boolean) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putBoolean(StringCipher.encrypt(""), need)
    }

    fun getCachedJson(): String {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getString(
            StringCipher.encrypt(""), ""
        )!!
    }

    /**
     * Stores the raw string; only getters that run Gson, such as getWakePopData, parse JSON.
     */
    fun setCachedJson(data: String) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    fun setItemIndex(index: Int) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putInt(StringCipher.encrypt(""), index)
    }

    fun isReady(): Boolean {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getBoolean(StringCipher.encrypt(""), false)
    }

    /**
     * The default is the current time, so a key that was never written reads as just active,
     * giving an elapsed time of zero rather than one measured from the epoch.
     */
    fun getLastActive(): Long {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getLong(
            StringCipher.encrypt(""), System.currentTimeMillis()
        )
    }

    fun isDismissed(): Boolean {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getBoolean(StringCipher.encrypt(""), false)
    }

    fun setKey(value: String) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putString(StringCipher.encrypt(""), value)
    }

    fun setModel(model: Int) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putInt(StringCipher.encrypt(""), model)
    }

    fun getNextTime(): Long {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getLong(StringCipher.encrypt(""), 0L)
    }

    fun setSource(data: String) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    fun setStyle(style: Int) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putInt(StringCipher.encrypt(""), style)
    }

    fun setActive(value: Boolean) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putBoolean(StringCipher.encrypt(""), value)
    }

    fun setOpened(value: Boolean) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putBoolean(StringCipher.encrypt(""), value)
    }

    fun getRawValue(): String {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getString(StringCipher.encrypt(""), "")!!
    }

    fun isAccepted(): Boolean {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getBoolean(StringCipher.encrypt(""), false)
    }

    fun setHasShown(has: Boolean) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putBoolean(StringCipher.encrypt(""), has)
    }

    /**
     * The object is serialized to a JSON string with a fresh Gson instance, and that string is
     * what gets stored.
     */
    fun setBlankClickArea(blankClickAreaData: BlankClickAreaData) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putString(
            StringCipher.encrypt(""), Gson().toJson(blankClickAreaData)
        )
    }

    fun setRemark(data: String) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    fun setLastShown(time: Long) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putLong(StringCipher.encrypt(""), time)
    }

    fun setAgreed(value: Boolean) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putBoolean(StringCipher.encrypt(""), value)
    }

    fun setCounter(index: Int) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putInt(StringCipher.encrypt(""), index)
    }

    fun markClicked() {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putLong(
            StringCipher.encrypt(""), System.currentTimeMillis()
        )
    }

    fun setOrder(index: Int) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putInt(StringCipher.encrypt(""), index)
    }

    /**
     * Returns null when nothing usable is stored; otherwise it returns the object Gson rebuilds
     * from the stored JSON.
     */
    fun getBlankClickArea(): BlankClickAreaData? {
        val data = MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getString(StringCipher.encrypt(""), "")
        // Blank text, which includes whitespace-only strings as well as null and empty ones,
        // returns null before any parsing is attempted.
        if (data.isNullOrBlank()) return null
        // Fields missing from the JSON keep whatever Gson gives them when it builds
        // BlankClickAreaData. Invalid JSON throws a Gson exception to the caller.
        return Gson().fromJson<BlankClickAreaData>(data, BlankClickAreaData::class.java)
    }

    fun getFirstTime(): Long {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getLong(StringCipher.encrypt(""), 0L)
    }

    /**
     * A missing value reads back only through a getter with its own default, since this setter
     * writes nothing until it is called.
     */
    fun setFullScreen(isFullScreen: Boolean) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putBoolean(StringCipher.encrypt(""), isFullScreen)
    }

    fun markLaunched() {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putLong(
            StringCipher.encrypt(""), System.currentTimeMillis()
        )
    }

    fun setName(data: String) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    fun setTimeString(time: String) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putString(StringCipher.encrypt(""), time)
    }

    fun setSavedTime(time: Long) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putLong(StringCipher.encrypt(""), time)
    }

    fun getRetryCount(): Int {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getInt(StringCipher.encrypt(""), 0)
    }

    fun getTotalCount(): Int {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getInt(StringCipher.encrypt(""), 0)
    }

    fun getUserId(): String {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getString(StringCipher.encrypt(""), "")!!
    }

    /**
     * Stores the current epoch milliseconds at call time. Calling it repeatedly just moves the
     * stored time forward.
     */
    fun markSynced() {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putLong(
            StringCipher.encrypt(""), System.currentTimeMillis()
        )
    }

    fun getLastSync(): Long {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getLong(StringCipher.encrypt(""), 0L)
    }

    fun setSyncTime(time: Long) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putLong(StringCipher.encrypt(""), time)
    }

    /**
     * The default is built with StringCipher.encrypt, but the !! still throws if getString returns
     * null.
     */
    fun getVersionName(): String {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication())
            .getString(StringCipher.encrypt(""), StringCipher.encrypt(""))!!
    }

    fun getStartupTime(): Long {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getLong(StringCipher.encrypt(""), 0L)
    }

    /**
     * Unlike the !! getters, a null from the store becomes an empty string through the elvis
     * operator, so this getter never throws on null.
     */
    fun getAddress(): String {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getString(StringCipher.encrypt(""), "") ?: ""
    }

    /**
     * getDailyCount also calls this with 0 when the stored update time fails its day check, so a
     * count written here can be cleared by a later read.
     */
    fun setCount(count: Int) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putInt(StringCipher.encrypt(""), count)
    }

    fun getTotalTime(): Long {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getLong(StringCipher.encrypt(""), 0L)
    }

    fun getPageSize(): Int {
        // A missing value reads as 1, not 0, so a caller that divides by it does not divide by
        // zero on first use.
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getInt(StringCipher.encrypt(""), 1)
    }

    fun getAngle(): Int {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getInt(StringCipher.encrypt(""), 180)
    }

    fun getTag(): String {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getString(StringCipher.encrypt(""), "")!!
    }

    fun isLaunched(): Boolean {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getBoolean(StringCipher.encrypt(""), false)
    }

    fun getUpdateTime(): Long {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getLong(StringCipher.encrypt(""), 0L)
    }

    fun setTimeText(time: String) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putString(StringCipher.encrypt(""), time)
    }

    fun setPage(index: Int) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putInt(StringCipher.encrypt(""), index)
    }

    fun getInterval(): Int {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getInt(StringCipher.encrypt(""), 15)
    }

    fun getLevel(): Int {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getInt(StringCipher.encrypt(""), 0)
    }

    fun isShown(): Boolean {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getBoolean(StringCipher.encrypt(""), false)
    }

    /**
     * Defaults to 1 rather than 0 when nothing is stored.
     */
    fun getMaxCount(): Int {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getInt(StringCipher.encrypt(""), 1)
    }

    fun getCode(): String {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getString(StringCipher.encrypt(""), "")!!
    }

    /**
     * This is the only boolean getter here whose default is true, so an unset value reads as
     * enabled.
     */
    fun isOn(): Boolean {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getBoolean(StringCipher.encrypt(""), true)
    }

    fun setTotal(count: Int) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putInt(StringCipher.encrypt(""), count)
    }

    fun getHitCount(): Int {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getInt(StringCipher.encrypt(""), 0)
    }

    fun markOpened() {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putLong(
            StringCipher.encrypt(""), System.currentTimeMillis()
        )
    }

    // Defaults to the number of widgets the widget module knows of.
    fun getWidgetCount(): Int {
        // Kotlin evaluates the default argument before the lookup, so
        // LingDongWidgetModule.instance and its widget config are queried on every call, even when
        // a stored value exists.
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getInt(
            StringCipher.encrypt(""),
            LingDongWidgetModule.instance.widgetConfig().widgetNames().size
        )
    }

    fun markRefreshed() {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putLong(
            StringCipher.encrypt(""), System.currentTimeMillis()
        )
    }

    fun setMinimum(min: Int) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putInt(StringCipher.encrypt(""), min)
    }

    fun setAccount(data: String) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putString(StringCipher.encrypt(""), data)
    }

    fun setThemeStyle(style: String) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putString(StringCipher.encrypt(""), style)
    }

    fun setThemeIndex(style: Int) {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putInt(StringCipher.encrypt(""), style)
    }

    /**
     * Stores the current epoch milliseconds; nothing here pairs it with a resume time or computes
     * a duration.
     */
    fun markPaused() {
        MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).putLong(
            StringCipher.encrypt(""), System.currentTimeMillis()
        )
    }

    fun isPlaying(): Boolean {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getBoolean(StringCipher.encrypt(""), false)
    }

    /**
     * The !! throws a NullPointerException if getString returns null; otherwise a missing value
     * reads as an empty string.
     */
    fun getNickname(): String {
        return MmkvManager.getInstance3(LingDongSdk.Companion.getApplication()).getString(StringCipher.encrypt(""), "")!!
    }
}
