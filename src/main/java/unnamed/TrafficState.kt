package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.traffic.data.Alldays

/** The walking calendar's state: the year and month shown and the days walked. */
object TrafficState {
    val countLiveData = MutableLiveData<Int>()
    val textLiveData = MutableLiveData<String>()
    val allDays = mutableListOf<Alldays>()
}
