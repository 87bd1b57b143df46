/*
 * Holds idiom study progress as process-wide LiveData for its observers to watch and set; total is
 * a plain field with no observers. The second set of getters returns the very same LiveData
 * objects, so a write through either name is seen under both.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.IdiomStudy

/** 成语学习进度：学习页、设置页和复习页共用的一份状态 */
object StudyProgressStore {

    var total = 0
    val progress = MutableLiveData(0)
    val everydayCount = MutableLiveData(0)
    val xugongguCount = MutableLiveData(0)
    val studiedCount = MutableLiveData(0)
    val lastIndex = MutableLiveData(0)
    val studyList = MutableLiveData<MutableList<IdiomStudy>>(mutableListOf())
    /**
     * These two are reachable only through studyMode, unitCount, groupSize and saveGroupSize.
     */
    private val mode = MutableLiveData(0)
    private val unit = MutableLiveData(0)

    // the review page's names for the same state
    val progressPercent get() = progress
    val learnedCount get() = everydayCount
    val studyCounter get() = xugongguCount
    val index get() = studiedCount
    val reviewCount get() = lastIndex
    val idiomList get() = studyList

    fun totalCount() = total
    fun progress() = progress
    fun remainingIdioms() = studyList
    fun studyMode() = mode
    fun unitCount() = unit
    /**
     * Falls back to 0 if the value has been set to null.
     */
    fun groupSize() = unit.value ?: 0
    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun saveGroupSize(count: Int) {
        unit.value = count
    }
}
