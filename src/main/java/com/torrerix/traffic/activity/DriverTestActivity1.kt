/*
 * Shows a driver exam question pager. It reads exam display data from the launching intent and
 * paints the root background from an image URL or a top-to-bottom two-color gradient. It then
 * hands that data and a question type to a view model scoped to this activity and binds a
 * ViewPager adapter built on the same view model. A lifecycle coroutine listens to the view
 * model's answer flow and moves the pager forward after each true value.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.adapter.DriverTestAdapter1
import com.torrerix.traffic.data.DriverExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverTestBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import unnamed.StringCipher

class DriverTestActivity1 : BaseActivity <TrafficActivityDriverTestBinding>() {

    /**
     * Lazy, so the provider is only queried on first use, after the activity exists; the activity
     * and the adapter share this one cached instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(DriverTestExamViewModel::class.java)
    }

    private fun  requireViewModel() = viewModelLazy.value

    override fun inflateBinding(): TrafficActivityDriverTestBinding {
        return TrafficActivityDriverTestBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        // The safe cast gives null if the extra is missing or of another type; the background
        // block is then skipped, but null is still passed to setExamData below.
        val data = intent.getSerializableExtra(StringCipher.decrypt("")) as? DriverExamViewData
        data?.let {
            if (it.bgImgUrl.isNotBlank()){
                GlideUtils.loadBackground(it.bgImgUrl, binding.root)
            } else {
                // Color.parseColor throws on an unparsable string; this is reached only when
                // bgImgUrl is blank.
                val colorA = Color.parseColor(it.bgColorStart)
                val colorB = Color.parseColor(it.bgColorEnd)
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(colorA, colorB)
                )
                binding.root.background= drawable
            }
        }
        requireViewModel().setExamData(data)
        // Falls back to type 1 when the extra is absent.
        val type = intent.getIntExtra(StringCipher.decrypt(""), 1)
        // Questions are requested before the adapter is attached, so the adapter is built on a
        // view model that already has its type.
        requireViewModel().getQuestionsByType(type)
        binding.viewPager.adapter = DriverTestAdapter1(this, requireViewModel())
        // 答题后延迟200ms自动跳转至下一题
        lifecycleScope.launchWhenCreated {
            requireViewModel().getAnswerFlash().collect {
                if (it){
                    delay(200)
                    binding.viewPager.currentItem += 1
                }
            }
        }
    }


}
