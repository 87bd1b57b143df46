/*
 * Stores per-name ratings and sense strings, plus several name lists, in the store returned by
 * MmkvManager.getInstance3. Each list is kept as one string. Readers split it with a separator
 * from StringCipher.encrypt. Writers read it, change it and rejoin it with ListJoiner.join before
 * putting it back. Ratings and senses use a key made by prefixing the name with a
 * StringCipher.encrypt result, so each name gets its own entry.
 */
package unnamed

import android.content.Context

object ListPrefs {
    /**
     * Overwrites any rating stored earlier for footName.
     */
    fun setRating(footName: String, context: Context, ratingValue: Float) {
        MmkvManager.getInstance3(context)
                .putFloat(StringCipher.encrypt("") + footName, ratingValue)
    }

    fun getHaveEatenList(context: Context): List<String> {
        // Reads with an empty-string default; the !! throws if the store still returns null.
        val haveEaten = MmkvManager.getInstance3(context)
                .getString(StringCipher.encrypt(""), "")!!
        val list = haveEaten.split(StringCipher.encrypt(""))
        return list
    }

    /**
     * 移除被标记为已吃的脚印。
     *
     * @param context Android上下文。
     * @param haveEaten 脚印的名称。
     */
    fun removeHaveEaten(context: Context, haveEaten: String) {
        // Loads the whole stored string as a mutable list; the edited list replaces it in full at
        // the end.
        var list = MmkvManager.getInstance3(context)
                .getString(StringCipher.encrypt(""), "")!!
                .split(StringCipher.encrypt("")).toMutableList()
        if (list.contains(haveEaten)) {
            // Removes only the first matching entry; when the name is absent, the unchanged list
            // is still written back.
            list.remove(haveEaten)
        }
        MmkvManager.getInstance3(context)
                .putString(StringCipher.encrypt(""), ListJoiner.join(list, StringCipher.encrypt("")))
    }

    /**
     * 添加待去的站点到列表。
     */
    fun addWantToVisit(context: Context, wantToVisit: String) {
        var list = MmkvManager.getInstance3(context)
                .getString(StringCipher.encrypt(""), "")!!
                .split(StringCipher.encrypt("")).toMutableList()
        // New entries go to index 0, so the list runs newest first; a name already present keeps
        // its position and is not duplicated.
        if (!list.contains(wantToVisit)) {
            list.add(0, wantToVisit)
        }
        MmkvManager.getInstance3(context)
                .putString(StringCipher.encrypt(""), ListJoiner.join(list, StringCipher.encrypt("")))
    }

    /**
     * Returns 0f for a name that was never rated.
     */
    fun getRating(footName: String, context: Context): Float {
        return MmkvManager.getInstance3(context)
                .getFloat(StringCipher.encrypt("") + footName, 0f)
    }

    /**
     * 移除被标记为待的脚印。
     *
     * @param context Android上下文。
     * @param wantToVisit 脚印的名称。
     */
    fun removeWantToVisit(context: Context, wantToVisit: String) {
        var list = MmkvManager.getInstance3(context)
                .getString(StringCipher.encrypt(""), "")!!
                .split(StringCipher.encrypt("")).toMutableList()
        if (list.contains(wantToVisit)) {
            // Uses the same first-match removal as removeHaveEaten.
            list.remove(wantToVisit)
        }
        MmkvManager.getInstance3(context)
                .putString(StringCipher.encrypt(""), ListJoiner.join(list, StringCipher.encrypt("")))
    }

    /**
     * 移除被标记为待吃的脚印。
     *
     * @param context Android上下文。
     * @param wantToEat 脚印的名称。
     */
    fun removeWantToEat(context: Context, wantToEat: String) {
        var list = MmkvManager.getInstance3(context)
                .getString(StringCipher.encrypt(""), "")!!
                .split(StringCipher.encrypt("")).toMutableList()
        if (list.contains(wantToEat)) {
            // Uses the same first-match removal as removeHaveEaten.
            list.remove(wantToEat)
        }
        MmkvManager.getInstance3(context)
                .putString(StringCipher.encrypt(""), ListJoiner.join(list, StringCipher.encrypt("")))
    }

    fun getWantToEatList(context: Context): List<String> {
        val wantToEat = MmkvManager.getInstance3(context)
                .getString(StringCipher.encrypt(""), "")!!
        // Splits the stored string without filtering, so the entries come back exactly as they
        // were joined.
        val list = wantToEat.split(StringCipher.encrypt(""))
        return list
    }

    /**
     * 添加被标记为已吃的项目。
     *
     * @param context Android上下文。
     * @param haveEaten 已吃的项目名称。
     */
    fun addHaveEaten(context: Context, haveEaten: String) {
        var list = MmkvManager.getInstance3(context)
                .getString(StringCipher.encrypt(""), "")!!
                .split(StringCipher.encrypt("")).toMutableList()
        if (!list.contains(haveEaten)) {
            // Uses the same prepend-if-absent rule as addWantToVisit.
            list.add(0, haveEaten)
        }
        MmkvManager.getInstance3(context)
                .putString(StringCipher.encrypt(""), ListJoiner.join(list, StringCipher.encrypt("")))
    }

    /**
     * 添加待吃站点到列表。
     *
     * @param context Android上下文
     * @param wantToEat 待吃站点名称
     */
    fun addWantToEat(context: Context, wantToEat: String) {
        var list = MmkvManager.getInstance3(context)
                .getString(StringCipher.encrypt(""), "")!!
                .split(StringCipher.encrypt("")).toMutableList()
        if (!list.contains(wantToEat)) {
            // Uses the same prepend-if-absent rule as addWantToVisit.
            list.add(0, wantToEat)
        }
        MmkvManager.getInstance3(context)
                .putString(StringCipher.encrypt(""), ListJoiner.join(list, StringCipher.encrypt("")))
    }

    fun getWantToVisitList(context: Context): List<String> {
        val wantToVisit = MmkvManager.getInstance3(context)
                .getString(StringCipher.encrypt(""), "")!!
        // Uses the same split-on-read as getWantToEatList.
        val list = wantToVisit.split(StringCipher.encrypt(""))
        return list
    }

    /**
     * 设置脚印名称对应的感觉值
     */
    fun setSense(footName: String, context: Context, sense: String) {
        // Overwrites any earlier sense for footName; getSense returns an empty string when none
        // was set.
        MmkvManager.getInstance3(context)
                .putString(StringCipher.encrypt("") + footName, sense)
    }

    /**
     * 获取脚印名称对应的感觉值
     */
    fun getSense(footName: String, context: Context): String {
        return MmkvManager.getInstance3(context)
                .getString(StringCipher.encrypt("") + footName, "")!!
    }
}
