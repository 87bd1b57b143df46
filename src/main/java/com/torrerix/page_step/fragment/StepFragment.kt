package com.torrerix.page_step.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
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

    private val rewardViewModel = RewardViewModel()

    override fun initView() {
        binding.hand.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!PermissionHelper.hasPermission(requireContext(), StringCipher.decode(""))) {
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
                val point = data?.data?.integral?.point ?: 0f
                // 积分按10000:1换算为金额
                rewardViewModel.updateMoney(point / 10000f, requireContext())
                AutoRedPackDialog(requireContext(), mViewModel.redPacketUrl ?: "", optionPoint / 10000f, this@StepFragment) { money ->
                    showFlyDialog(money)
                    refreshMoney()
                    pendingMoney = 0f
                }.show()
            })
            stepError.observe(viewLifecycleOwner, Observer {
                handleErrors(it)
            })
        }
        initStepCount()

    }

    //计步逻辑
    abstract fun initStepCount()

    //错误处理
    abstract fun handleErrors(throwable: Throwable)

    abstract fun refreshMoney()

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // 无操作
    }

    private var mCurrentMoney: Float = 0f
    private var mTargetMoney: Float = 0f
    private var pendingMoney: Float = 0f

    @SuppressLint("SetTextI18n", "SuspiciousIndentation")
    private fun showFlyDialog(money: Float) {
        (binding.root as ViewGroup).postDelayed(FlyDialogRunnable(money), 300)

    }

    private inner class FlyDialogRunnable(private val money: Float) : Runnable {
        override fun run() {
            Log.d(TAG, StringCipher.decode(""))
            mTargetMoney = (binding.moneyLayout.x + binding.moneyLayout.width / 2.0f);
            mCurrentMoney = (binding.moneyLayout.y + binding.moneyLayout.height)
            binding.flyView.setTarget(mTargetMoney, mCurrentMoney)
            binding.flyView.visibility = View.VISIBLE
            binding.flyView.explode((binding.root.width / 2.0f), (binding.root.height / 2.0f), 100f) {
                binding.flyView.setTarget(mTargetMoney, mCurrentMoney)
                binding.flyView.startFlyAway {
                    binding.addTips.apply {
                        text = "+" + String.format(StringCipher.decode(""), money)
                        visibility = View.VISIBLE
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.addTips.visibility = View.GONE
                        binding.flyView.visibility = View.GONE
                    }, 1000L)

                }
            }

        }
    }


}
