/*
 * Persists travel projects and each project's day-by-day itinerary as JSON strings in the
 * key-value store returned by MmkvManager.getInstance3, with small date helpers alongside. All
 * projects live as one JSON array under a fixed key, while each project's list of
 * ProjectDayItemBean lives under a key equal to that project's travelProjectId. Every write
 * follows the same path: read the current string, decode it with Gson and a TypeToken subclass,
 * edit the list in memory, re-encode the whole list and write it back. Day items are matched by
 * their day field and journey items inside a day by journeyProjectId or equals. When encoding
 * throws, the exception is printed and null is passed to putString.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.page.travel.bean.JourneyItemBean
import com.page.travel.bean.ProjectDayItemBean
import com.page.travel.bean.TravelProjectBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.abs

object TravelProjectStore {
    //装旅行项目列表
    private const val travelProjectBeanData = "project_bean_List"

    /**
     * 获取两个日期之间的天数
     * @param dateStr1 开始日期（格式为 yyyy.MM.dd）
     * @param dateStr2 结束日期（格式为 yyyy.MM.dd）
     * @return 两日期之间的天数（包含首日和末日）
     * @throws IllegalArgumentException 当日期格式非法时抛出
     */
    fun getDayCount(dateStr1: String, dateStr2: String): Int {
        // A new SimpleDateFormat per call, because the class keeps mutable parse state and is not
        // thread-safe when shared.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())

        return try {
            // DateFormat.parse reads from the start of the string and may stop before its end, so
            // trailing text after a valid date does not raise ParseException.
            val start = dateFormat.parse(dateStr1)
            val end = dateFormat.parse(dateStr2)

            // 使用Calendar清除时间部分
            val calendarStart = Calendar.getInstance().apply { time = start }
            val calendarEnd = Calendar.getInstance().apply { time = end }

            // Both calendars are zeroed to midnight so that the subtraction below measures whole
            // days only.
            calendarStart.set(Calendar.HOUR_OF_DAY, 0)
            calendarStart.set(Calendar.MINUTE, 0)
            calendarStart.set(Calendar.SECOND, 0)
            calendarStart.set(Calendar.MILLISECOND, 0)

            calendarEnd.set(Calendar.HOUR_OF_DAY, 0)
            calendarEnd.set(Calendar.MINUTE, 0)
            calendarEnd.set(Calendar.SECOND, 0)
            calendarEnd.set(Calendar.MILLISECOND, 0)

            // 计算毫秒差并转换为天数
            val diff = abs(calendarEnd.timeInMillis - calendarStart.timeInMillis)
            // abs makes argument order irrelevant, and integer division truncates to whole days.
            // Example: day 3 to day 5 of the same month gives 2 days, and the return is 3 either
            // way round; the same date twice gives 0, and the return is 1.
            val days = (diff / (24 * 60 * 60 * 1000)).toInt()

            // 结果包含首日
            if (days != 0)  days+1  else 1
        } catch (e: ParseException) {
            // The ParseException is not attached as the cause, so only this message reaches the
            // caller.
            throw IllegalArgumentException("无效的日期格式：请确保日期格式为 yyyy.MM.dd")
        }
    }

    // 保存旅行项目  的对象到 MMKV
    // 存储 List<TravelProjectBean> 到 MMKV 的固定 key（project_bean_List）中
    fun saveTravelProject(context: Context, travelProjectBean: TravelProjectBean) {
        // A missing key yields the "" default, which takes the first-save branch.
        val allProjectJson = MmkvManager.getInstance3(context).getString(travelProjectBeanData, "")

        // A blank value means no list is stored yet, so the project becomes a one-element list; a
        // null value goes to the else branch instead.
        if (allProjectJson != null && allProjectJson.isBlank()) {
            // MMKV 中没有旧数据，直接存储新列表
            val travelProjectList = listOf(travelProjectBean).toList()

            var travelProjectListJson :String?
            try {
                travelProjectListJson = GsonUtils.toJson(
                    travelProjectList
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // On an encoding failure, null is written in place of the stored list.
                travelProjectListJson=null
            }
            MmkvManager.getInstance3(context).putString(travelProjectBeanData, travelProjectListJson)
        } else {
            // MMKV 中有旧数据，需要解析并更新列表
            val oldList: List<TravelProjectBean>? = try {
                // A null string is turned into "", which Gson decodes to null rather than
                // throwing.
                GsonUtils.fromJson<List<TravelProjectBean>>(allProjectJson ?: "", UpdateProjectListToken().type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // If decoding failed or returned null, updatedList is null, and the !! in the replace
            // branch throws NullPointerException.
            val updatedList = oldList?.toMutableList()

            // An empty stored array takes the new project as its only entry.
            if (updatedList != null && updatedList.isEmpty()) {
                // 旧列表为空，直接添加
                updatedList.add(travelProjectBean)
            } else {
                // 根据唯一标识（ID）查找已存在的项目并替换，未找到时不做改动
                val size = updatedList!!.size
                // This branch only replaces; a project whose id is not yet stored leaves the list
                // unchanged, so new projects must go through appendTravelProject.
                for (i in 0 until size) {
                    // Kotlin == compares ids with equals, and break keeps the replacement to the
                    // first match.
                    if (updatedList[i].travelProjectId == travelProjectBean.travelProjectId) {
                        updatedList[i] = travelProjectBean
                        break
                    }
                }
            }

            // 更新后的列表转换为 JSON 并存储
            val updatedJson = updatedList.toList()
            var travelProjectListJson :String?
            try {
                travelProjectListJson = GsonUtils.toJson(
                    updatedJson
                )
            } catch (e: Exception) {
                e.printStackTrace()
                travelProjectListJson=null
            }
            MmkvManager.getInstance3(context).putString(travelProjectBeanData, travelProjectListJson)
        }
    }


    /**
     * Returns the first day item whose day equals currentDayPosition, or null when the list is
     * empty or no day matches.
     */
    fun findProjectDay(
        context: Context,
        travelProjectId: String,
        currentDayPosition: Int,
        journeyPosition: Int
    ): ProjectDayItemBean? {
        val projectDayList = getProjectDays(context,travelProjectId)

        if (projectDayList.isEmpty())
            return null
        else {
            projectDayList.forEach {
                if (it.day==currentDayPosition)
                    return it
            }
        }
        return null
    }

//保存行程安排
    fun saveProjectDay(
        context: Context,
        projectDayItemBean: ProjectDayItemBean,
        isAdjustSort: Boolean = false
    ) {
        // The project's id is the storage key, and a null id maps to the "" key.
        val projectDayList = getProjectDays(context,projectDayItemBean.travelProjectId?:"")

        // When nothing is stored for the project, the incoming day is written as a one-element
        // list.
        if (projectDayList.isEmpty()) {
            // 初始为空列表时，直接添加第一个项目
            projectDayList.add(projectDayItemBean)

            MmkvManager.getInstance3(context).putString(
                projectDayItemBean.travelProjectId?:"",
                try {
                    GsonUtils.toJson(arrayListOf(projectDayItemBean))
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            )

        } else {
            // 列表不为空，查找是否存在相同 day 的项目
            val existingDayItem: ProjectDayItemBean? =
                projectDayList.firstOrNull { it.day == projectDayItemBean.day }

            // A new day is appended at the end, so the stored order is insertion order, not day
            // order.
            if (existingDayItem == null) {
                // 列表不为空但不存在相同 day 的项目，添加新项目
                projectDayList.add(projectDayItemBean)

                MmkvManager.getInstance3(context).putString(
                    projectDayItemBean.travelProjectId?:"",
                    try {
                        GsonUtils.toJson(projectDayList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                )

            } else {

                // 列表不为空且存在相同 day 的项目，更新列表中的该项目
                val index = projectDayList.indexOfFirst { it.day == projectDayItemBean.day }

                // 调整顺序时，清空行程列表
                if (isAdjustSort)
                    projectDayList[index].journeyItemList?.clear()
                // Only journeyItemList is taken from the incoming item; the stored item's other
                // fields stay as they were decoded.
                projectDayList[index].journeyItemList = projectDayItemBean.journeyItemList

                MmkvManager.getInstance3(context).putString(
                    projectDayItemBean.travelProjectId?:"",
                    try {
                        GsonUtils.toJson(projectDayList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                )


            }
        }
    }

//更新行程的每一项
    fun updateJourneyItem(
        context: Context,
        projectDayItemBean: ProjectDayItemBean,
        journeyPosition: Int,
        isAdd: Boolean
    ) {
        // The empty and new-day branches match saveProjectDay; only the existing-day branch
        // differs.
        val projectDayList = getProjectDays(context,projectDayItemBean.travelProjectId?:"")

        if (projectDayList.isEmpty()) {
            // 初始为空列表时，直接添加第一个项目
            projectDayList.add(projectDayItemBean)

            MmkvManager.getInstance3(context).putString(
                projectDayItemBean.travelProjectId?:"",
                try {
                    GsonUtils.toJson(arrayListOf(projectDayItemBean))
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            )

        } else {
            // 列表不为空，查找是否存在相同 day 的项目
            val existingDayItem: ProjectDayItemBean? =
                projectDayList.firstOrNull { it.day == projectDayItemBean.day }

            if (existingDayItem == null) {
                // 列表不为空但不存在相同 day 的项目，添加新项目
                projectDayList.add(projectDayItemBean)

                MmkvManager.getInstance3(context).putString(
                    projectDayItemBean.travelProjectId?:"",
                    try {
                        GsonUtils.toJson(projectDayList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                )

            } else {

                // 列表不为空且存在相同 day 的项目，更新列表中的该项目
                val index = projectDayList.indexOfFirst { it.day == projectDayItemBean.day }


                // Appends the incoming list's element at journeyPosition. A null list or element
                // adds a blank JourneyItemBean, and an out-of-range position throws
                // IndexOutOfBoundsException.
                if(isAdd){
                    projectDayList[index].journeyItemList?.add(
                        projectDayItemBean.journeyItemList?.get(journeyPosition)?: JourneyItemBean()
                    )
                }else{
                    // Finds the stored journey with the same journeyProjectId; TextUtils.equals
                    // treats two nulls as equal.
                    val journeyId=   projectDayList[index].journeyItemList?.indexOfFirst {
                        TextUtils.equals(it.journeyProjectId,
                            projectDayItemBean.journeyItemList?.get(journeyPosition)?.journeyProjectId)}
                    // With no match, indexOfFirst returns -1, and removeAt(-1) throws
                    // IndexOutOfBoundsException.
                    projectDayList[index].journeyItemList?.removeAt(journeyId!!)


                    // The edited journey is re-added at the end, so editing b in [a, b, c] stores
                    // [a, c, b'].
                    projectDayList[index].journeyItemList?.add(
                        projectDayItemBean.journeyItemList?.get(journeyPosition)?: JourneyItemBean()

                    )
                }

                MmkvManager.getInstance3(context).putString(
                    projectDayItemBean.travelProjectId?:"",
                    try {
                        GsonUtils.toJson(projectDayList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                )
            }
        }
    }

    /**
     * Generic encoder that returns null instead of throwing when Gson fails.
     */
    fun <T> toJsonString(list: List<T>): String? {
        var travelProjectListJson :String?
        try {
            travelProjectListJson = GsonUtils.toJson(
                list
            )
        } catch (e: Exception) {
            e.printStackTrace()
            travelProjectListJson=null
        }
        return travelProjectListJson
    }

    fun appendTravelProject(context: Context, projectBean: TravelProjectBean) {
        val allProjectJson = MmkvManager.getInstance3(context).getString(travelProjectBeanData, "")

        // Same blank check as saveTravelProject: the first project becomes a one-element list.
        if(allProjectJson != null && allProjectJson.isBlank()){
            val travelProjectList = listOf(projectBean).toList()
            var travelProjectListJson : String?
            try {
                travelProjectListJson = GsonUtils.toJson(
                    travelProjectList
                )
            } catch (e: Exception) {
                e.printStackTrace()
                travelProjectListJson=null
            }
            MmkvManager.getInstance3(context).putString(travelProjectBeanData, travelProjectListJson)
        }else{
            val oldList: List<TravelProjectBean>? = try {
                GsonUtils.fromJson<List<TravelProjectBean>>(allProjectJson ?: "", AddProjectListToken().type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            val updatedList = oldList?.toMutableList()
            // Appends with no id check, so appending the same project twice stores two entries.
            updatedList?.add(projectBean)
            var echoProjectListJson : String?
            try {
                echoProjectListJson = GsonUtils.toJson(
                    updatedList?.toList()?:ArrayList<TravelProjectBean>()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                echoProjectListJson=null
            }
            MmkvManager.getInstance3(context).putString(travelProjectBeanData, echoProjectListJson)
        }

    }

    fun saveTravelProjectList(context: Context, travelProjectBeanList: List<TravelProjectBean>) {
        // toList takes a snapshot, and the whole stored project list is overwritten with it.
        val travelProjectList = travelProjectBeanList.toList()
        var travelProjectListJson :String?
        try {
            travelProjectListJson = GsonUtils.toJson(
                travelProjectList
            )
        } catch (e: Exception) {
            e.printStackTrace()
            travelProjectListJson=null
        }
        MmkvManager.getInstance3(context).putString(travelProjectBeanData, travelProjectListJson)
    }

    /**
     * 泛型JSON转换工具
     * @param jsonString 需要转换的JSON字符串
     * @return 转换后的List元素类型实例，失败时返回null
     *
     * 注：通过 reified 类型参数与匿名 TypeToken 保留泛型类型
     */
    inline fun <reified T> fromJsonList(jsonString: String): List<T>? {
        // Gson returns null for an empty string, so that input gives null without reaching the
        // catch.
        return try {
            GsonUtils.fromJson(jsonString, object : TypeToken<List<T>>() {}.type) as List<T>?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    //按旅行项目ID获取行程安排列表
    fun getProjectDays(context: Context,travelProjectId: String):MutableList<ProjectDayItemBean>{
        // Day lists are keyed directly by travelProjectId, so each project's days sit under their
        // own key.
        val projectDayListJson=MmkvManager.getInstance3(context).getString(travelProjectId, "")
        if(projectDayListJson!=null&& projectDayListJson.isNotEmpty()){
            val projectDayList: List<ProjectDayItemBean>? = try {
                GsonUtils.fromJson<List<ProjectDayItemBean>>(projectDayListJson, ProjectDayListToken().type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A fresh mutable list is returned on every call; callers edit it and must write it
            // back themselves for changes to persist.
            return projectDayList?.toMutableList()?: mutableListOf()
        }else{
            return mutableListOf()
        }
    }

    fun removeJourneyItem(context: Context, travelProjectId: String, currentDayPosition: Int, journeyItemBean: JourneyItemBean) {
        val projectDayList =getProjectDays(context,travelProjectId)

        // Nothing is stored for the project, so there is nothing to remove and no write happens.
        if(projectDayList.isEmpty()){
        }else{
            for (i in 0 until projectDayList.size) {
                if (projectDayList[i].day == currentDayPosition) {
                    val journeyList=projectDayList[i].journeyItemList
                    // List.remove drops the first stored element that equals journeyItemBean by
                    // JourneyItemBean.equals, and does nothing if none does.
                    journeyList?.remove(journeyItemBean)
                    break
                }
            }

            // The list is written back even when no day matched, re-encoding the unchanged data.
            MmkvManager.getInstance3(context).putString(
                travelProjectId,
                try {
                    GsonUtils.toJson(projectDayList)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            )
        }

    }

    //获取今天的日期字符串
    fun getTodayDateString(): String {
        val calendar = Calendar.getInstance()
        // Uses the same yyyy.MM.dd pattern as getDayCount, so its result can be passed straight to
        // that method.
        return SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(calendar.time)
    }

    fun formatTimestamp(longString: String): String {
        // The string must be epoch milliseconds; toLong throws NumberFormatException otherwise,
        // and the date is formatted in the default time zone.
        val date=Date(longString.toLong())
        val format = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        return format .format(date)
    }

    //获取旅行项目列表
    fun getTravelProjects(context: Context):MutableList<TravelProjectBean> {
        val jsonTravelProjectBeanList = MmkvManager.getInstance3(context).getString(travelProjectBeanData, "")
        // A missing or blank value gives an empty list, and a decode failure does as well.
        if(jsonTravelProjectBeanList != null && jsonTravelProjectBeanList.isBlank()){
            return mutableListOf()
        }else{
            val travelProjectList: List<TravelProjectBean>? = try {
                GsonUtils.fromJson<List<TravelProjectBean>>(jsonTravelProjectBeanList ?: "", TravelProjectListToken().type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            return  travelProjectList?.toMutableList()?: mutableListOf()
        }
    }
    fun generateUuid(): String {
        // A random (version 4) UUID in its 36-character string form.
        return UUID.randomUUID().toString()
    }



}
