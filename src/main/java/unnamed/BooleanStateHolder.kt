package unnamed

import androidx.lifecycle.MutableLiveData

/** A flag one screen raises for another that observes it (a study session ended, so the day's plan reloads). */
object BooleanStateHolder {
    val booleanLiveData = MutableLiveData<Boolean>()
}
