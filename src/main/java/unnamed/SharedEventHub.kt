package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.traffic.data.WalkTimeData

/**
 * Events the traffic pages send to the widgets that show the same data: steps or the step target
 * changed, a meal record changed, the meal detail page closed, the walk records changed.
 */
object SharedEventHub {
    val instance get() = this

    val refreshEvent = MutableLiveData<Boolean>()
    private val healthEvent = MutableLiveData<Boolean>()
    private val healthClosedEvent = MutableLiveData<Boolean>()
    private val walkRecords = MutableLiveData<MutableMap<String, ArrayList<WalkTimeData>>>()

    fun getStepCountEvent() = refreshEvent
    fun dayDataChanged() = refreshEvent
    fun monthDataChanged() = refreshEvent

    fun healthRecordChanged() = healthEvent
    fun dataChangedEvent() = healthEvent
    fun dayLiveData() = healthEvent

    fun healthViewClosed() = healthClosedEvent
    fun monthLiveData() = healthClosedEvent

    fun getWalkDataLiveData() = walkRecords
    fun recordsLiveData() = walkRecords
}
