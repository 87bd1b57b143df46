/*
 * Shared state for the step screen: the wallet result and any load error as observable LiveData,
 * plus a URL string that starts as null.
 */
package com.torrerix.page_step.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrerix.page_step.data.RewardData

class StepViewModel : ViewModel() {

    val stepWallet = MutableLiveData<RewardData>()

    val stepError = MutableLiveData<Throwable>()

    var redPacketUrl: String? = null
}
