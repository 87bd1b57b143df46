/*
 * Keeps one money record per travel project as a JSON string in the store from
 * MmkvManager.getInstance3, under the project id followed by "_journey_record". addRecord creates
 * or updates that record, removeRecord drops entries from its list, and getJourneyRecord reads it
 * back. Each call reads the whole string and turns it into a LocalSaveJourneyMoneyRecordBean with
 * GsonUtils. Any change is written back as a whole string, so no bean is shared between calls.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.GsonUtils
import com.page.travel.bean.LocalSaveItemJourneyMoneyRecordBean
import com.page.travel.bean.LocalSaveJourneyMoneyRecordBean

object JourneyMoneyRecordStore {
    fun addRecord(
        context: Context,
        travelProjectId: String,
        newJourneyAllBudget: String?,
        newData: LocalSaveItemJourneyMoneyRecordBean?
    ) {
        val objectStr =
            MmkvManager.getInstance3(context).getString(travelProjectId + "_journey_record", "")
        // If nothing is stored yet, a new record is written with the given budget and a list
        // holding only newData, or an empty list when newData is null.
        if (objectStr.isNullOrBlank()) {
            MmkvManager.getInstance3(context).putString(
                travelProjectId + "_journey_record",
                GsonUtils.toJson(
                    LocalSaveJourneyMoneyRecordBean(
                        travelProjectId,newJourneyAllBudget, if (newData == null) arrayListOf() else arrayListOf(newData)
                    )
                )
            )
        } else {
            val localSaveJourneyRecord =
                GsonUtils.fromJson(objectStr, LocalSaveJourneyMoneyRecordBean::class.java)
            // A null budget keeps the stored one. For example, addRecord(ctx, "p1", null, item) on
            // a record with budget "500" and one entry leaves budget "500" and two entries.
            if (newJourneyAllBudget != null) {
                localSaveJourneyRecord.journeyAllBudget = newJourneyAllBudget
            }
            if (newData != null) {
                // There is no check for an existing recordId, so adding the same item twice stores
                // two entries.
                localSaveJourneyRecord.journeyMoneyRecordList.add(newData)
            }
            MmkvManager.getInstance3(context).putString(
                travelProjectId + "_journey_record",
                GsonUtils.toJson(localSaveJourneyRecord)
            )
        }
    }


    @RequiresApi(Build.VERSION_CODES.N)
    fun removeRecord(
        context: Context,
        travelProjectId: String,
        recordId: String
    ) {
        val objectStr =
            MmkvManager.getInstance3(context).getString(travelProjectId + "_journey_record", "")
                ?: return
        if (objectStr.isNullOrBlank()) {
            return
        } else {
            val localSaveJourneyRecord =
                GsonUtils.fromJson(objectStr, LocalSaveJourneyMoneyRecordBean::class.java)
            // Removes every entry with this recordId; when nothing matches, the unchanged record
            // is still written back.
            localSaveJourneyRecord.journeyMoneyRecordList.removeIf { it.recordId == recordId }
            MmkvManager.getInstance3(context).putString(
                travelProjectId + "_journey_record",
                GsonUtils.toJson(localSaveJourneyRecord)
            )
        }
    }

    fun getJourneyRecord(
        context: Context,
        travelProjectId: String,
    ):LocalSaveJourneyMoneyRecordBean {
        val objectStr =
            MmkvManager.getInstance3(context).getString(travelProjectId + "_journey_record", "")
                ?: return LocalSaveJourneyMoneyRecordBean(travelProjectId)
        if (objectStr.isNullOrBlank()) {
            return LocalSaveJourneyMoneyRecordBean(travelProjectId)
        } else {
            return GsonUtils.fromJson(objectStr, LocalSaveJourneyMoneyRecordBean::class.java)
        }
    }

}
