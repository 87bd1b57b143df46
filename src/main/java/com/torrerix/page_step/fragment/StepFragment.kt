/*
 * Abstract step-counting screen that asks for a runtime permission on Android 10 and newer before
 * counting, and shows a red-packet dialog each time the view model posts wallet data. Subclasses
 * supply the counting, the error handling and the balance refresh. initViewModel attaches the
 * wallet and error observers and then starts a first count.
 */
package com.torrerix.page_step.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.databinding.CommonSdkStepFragmentStepBinding
import com.torrerix.page_step.dialog.AutoRedPackDialog
import unnamed.PermissionHelper
import unnamed.RewardViewModel
import unnamed.StringCipher

abstract class StepFragment : BaseFragment<StepViewModel, CommonSdkStepFragmentStepBinding>() {

    private val TAG = StringCipher.decode("")

    /**
     * Created directly with its constructor; this class uses it only to store the converted point
     * total.
     */
    private val rewardViewModel = RewardViewModel()

    override fun initView() {
        binding.countPermission.setOnClickListener {
            // Below Android 10 (API 29) a click only shows a toast and starts counting, with no
            // permission request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!PermissionHelper.hasPermission(requireContext(), StringCipher.decode(""))) {
                    // Counting is started from the callback passed to the request, not right away.
                    PermissionHelper.requestPermissionCancelable(requireActivity(), StringCipher.decode(""), StringCipher.decode("")) {
                        initStepCount()
                    }
                } else {
                    Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                    initStepCount()
                }
            } else {
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                initStepCount()
            }
        }

    }

    override fun initViewModel() {
        //更新金币信息
        mViewModel.apply {
            stepWallet.observe(viewLifecycleOwner, Observer<RewardData> { data ->
                val optionPoint = data?.data?.integral?.optionPoint ?: 0f
                // A missing level anywhere in the response counts as 0 points.
                val point = data?.data?.integral?.point ?: 0f
                // 积分按10000:1换算为金额
                rewardViewModel.saveTotalPoint(point / 10000f, requireContext())
                // Optional points use the same 10000:1 rate, so 25000 shows as 2.5, and a missing
                // redPacketUrl becomes an empty URL.
                AutoRedPackDialog(requireContext(), mViewModel.redPacketUrl ?: "", optionPoint / 10000f, this@StepFragment) { money ->
                    showFlyDialog(money)
                    refreshMoney()
                    // Nothing else in this class sets pendingMoney; this callback clears it after
                    // each payout.
                    pendingMoney = 0f
                }.show()
            })
            stepError.observe(viewLifecycleOwner, Observer {
                handleErrors(it)
            })
        }
        // Counting also starts during view-model setup, not only on button clicks.
        initStepCount()

    }

    //计步逻辑
    abstract fun initStepCount()

    //错误处理
    abstract fun handleErrors(throwable: Throwable)

    abstract fun refreshMoney()

    /**
     * Registered as a field initializer, before the fragment starts, as the activity-result API
     * requires; the result is ignored.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // 无操作
    }

    private var pendingMoney: Float = 0f

    /**
     * The fly task is posted on the root view and runs 300 ms after the dialog's callback.
     */
    @SuppressLint("SetTextI18n", "SuspiciousIndentation")
    private fun showFlyDialog(money: Float) {
        (binding.root as ViewGroup).postDelayed(StepFragmentFlyRunnable(this, money), 300)

    }
}
