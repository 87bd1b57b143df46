/*
 * Process-wide singleton holding observable LiveData for reward data and a reward-shown flag.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.page_step.data.RewardData

object RewardStore {
    val instance: RewardStore get() = this
    val rewardData = MutableLiveData<RewardData>()
    val rewardShown = MutableLiveData<Boolean>()
}
