/*
 * Persists per-project luggage lists, an id sequence and a title list as JSON strings in the store
 * returned by MmkvManager.getInstance3. Luggage is stored under travelProjectId plus "_luggage",
 * and items are told apart by luggageName. Ids use the keys "id" and "idList", and titles use
 * "titleList". Luggage updates, generateId and addTitle read the current JSON, change it in memory
 * and write the whole list back.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.page.travel.bean.LuggageItemBean

object LuggageStore {
    /**
     * Deletes the first stored item whose luggageName equals the given one, then rewrites the
     * project's list.
     */
    fun removeLuggage(context: Context, travelProjectId: String, luggageItemBean: LuggageItemBean) {
        val string = MmkvManager.getInstance3(context).getString("${travelProjectId}_luggage", "")
        if (TextUtils.isEmpty(string)) {
            MmkvManager.getInstance3(context).putString(
                "${travelProjectId}_luggage", try {
                    GsonUtils.toJson(
                        mutableListOf(
                            luggageItemBean
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            )
            return
        }
        // A parse failure is printed and leaves list null, so the key is later overwritten with an
        // empty JSON array.
        val list = try {
            GsonUtils.fromJson<List<LuggageItemBean>>(
                string ?: "",
                object : TypeToken<List<LuggageItemBean>?>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.toMutableList()
        // TextUtils.equals treats two null names as equal, and indexOfFirst returns -1 when
        // nothing matches.
        val index =
            list?.indexOfFirst { TextUtils.equals(it.luggageName, luggageItemBean.luggageName) }
        // With index -1 nothing is removed, but the unchanged list is still written back below.
        if (index != null && !list.isNullOrEmpty() && index >= 0) {
            list.removeAt(index)
        }
        MmkvManager.getInstance3(context)
            .putString("${travelProjectId}_luggage", try {
                GsonUtils.toJson(
                    list ?: mutableListOf<LuggageItemBean>()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            })
    }

    /**
     * Upserts by luggageName: an existing item with the same name is removed and the new one is
     * appended. For example, saving a new B into [A, B, C] stores [A, C, B]. An empty key starts a
     * one-item list.
     */
    fun saveLuggage(context: Context, travelProjectId: String, luggageItemBean: LuggageItemBean) {
        val string = MmkvManager.getInstance3(context).getString("${travelProjectId}_luggage", "")
        if (TextUtils.isEmpty(string)) {
            MmkvManager.getInstance3(context).putString(
                "${travelProjectId}_luggage", try {
                    GsonUtils.toJson(
                        mutableListOf(
                            luggageItemBean
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            )
            return
        }
        val list = try {
            GsonUtils.fromJson<List<LuggageItemBean>>(
                string ?: "",
                object : TypeToken<List<LuggageItemBean>?>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.toMutableList()
        val index =
            list?.indexOfFirst { TextUtils.equals(it.luggageName, luggageItemBean.luggageName) }
        if (index != null && !list.isNullOrEmpty() && index >= 0) {
            list.removeAt(index)
        }
        list?.add(luggageItemBean)
        MmkvManager.getInstance3(context)
            .putString("${travelProjectId}_luggage", try {
                GsonUtils.toJson(
                    list ?: mutableListOf<LuggageItemBean>()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            })
    }

    /**
     * Returns the stored id list, or a new empty list when the key is missing or blank.
     */
    fun getIdList(context: Context): MutableList<Int> {
        val idList = MmkvManager.getInstance3(context).getString("idList", "") ?: ""
        return if (idList.isBlank()) {
            mutableListOf()
        } else {
            // There is no try/catch here, so malformed JSON throws from Gson to the caller.
            Gson().fromJson(idList, object : TypeToken<List<Int>>() {}.type)
        }
    }

    fun saveIdList(context: Context, idList: List<Int>) {
        MmkvManager.getInstance3(context).putString("idList", Gson().toJson(idList))
    }

    /**
     * Empty storage and unparsable JSON both give a new empty mutable list, so callers never get
     * null.
     */
    fun getLuggageList(context: Context, travelProjectId: String): MutableList<LuggageItemBean> {
        val string = MmkvManager.getInstance3(context).getString("${travelProjectId}_luggage", "")
        if (TextUtils.isEmpty(string)) {
            return mutableListOf()
        }
        return try {
            GsonUtils.fromJson<List<LuggageItemBean>>(
                string ?: "",
                object : TypeToken<List<LuggageItemBean>?>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * Issues sequential ids from the counter stored under "id". With no counter the first id is 0,
     * and a stored 4 gives 5. Each new id is also appended to idList, which is written before the
     * counter.
     */
    fun generateId(context: Context): Int {
        val idInt = MmkvManager.getInstance3(context).getInt("id", -1)
        val idList1 = LuggageStore.getIdList(context)
        var newId = if (idInt != -1) {
            idInt + 1
        } else {
            0
        }
        idList1.add(newId)
        MmkvManager.getInstance3(context).putString("idList", Gson().toJson(idList1))
        MmkvManager.getInstance3(context).putInt("id", newId)
        return newId
    }

    /**
     * isNullOrBlank covers both a null return and an empty or whitespace string, giving a fresh
     * empty list.
     */
    fun getTitleList(context: Context): MutableList<String> {
        val titleList = MmkvManager.getInstance3(context).getString("titleList", "")
        return if (titleList.isNullOrBlank()) {
            mutableListOf<String>()
        } else {
            Gson().fromJson(
                titleList,
                object : TypeToken<List<String>>() {}.type
            )
        }
    }

    /**
     * Appends by read-modify-write; duplicate titles are kept, and the whole list is serialized
     * again.
     */
    fun addTitle(context: Context, title: String) {
        val titleList = getTitleList(context)
        titleList.add(title)
        MmkvManager.getInstance3(context).putString("titleList", Gson().toJson(titleList))
    }

    /**
     * Replaces the stored titles with the given list, unlike addTitle, which appends.
     */
    fun saveTitleList(context: Context, title: List<String>) {
        MmkvManager.getInstance3(context).putString(
            "titleList",
            Gson().toJson(title)
        )
    }
}
