/*
 * Process-wide observable counter starting at 0, held in a singleton LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

object BadgeCountHolder {
    // LiveData用于观察计数变化
    var counter = MutableLiveData(0)
}
