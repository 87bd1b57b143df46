package com.torrerix.page_step.fragment

import androidx.lifecycle.Observer
import com.torrerix.page_step.data.RewardData

/**
 * Integral reward on StepHomeFragment: the new total is kept, the coins fly and the money label follows.
 */
class IntegralRewardObserver(private val fragment: StepHomeFragment) : Observer<RewardData?> {

    override fun onChanged(value: RewardData?) {
        val nowMoney = fragment.stepViewModel.getPointAmount(value)
        fragment.stepViewModel.saveTotalPoint(nowMoney, fragment.requireContext())
        fragment.showFlyDialog(fragment.stepViewModel.getOptionPointAmount(value))
        fragment.updateMoneyText(nowMoney)
    }
}
