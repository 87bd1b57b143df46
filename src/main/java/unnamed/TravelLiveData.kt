/*
 * Holds app-wide LiveData for the current travel list, a record list, a nullable message, and
 * loading and done flags.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.torrerix.component.data.Travel

object TravelLiveData {
    // 当前行程列表
    var travelList: MutableLiveData<List<Travel>> = MutableLiveData()

    var recordList : MutableLiveData<List<Travel>> = MutableLiveData()

    val message = MutableLiveData<String?>()

    val loading = MutableLiveData<Boolean>()

    val done = MutableLiveData<Boolean>()


}
