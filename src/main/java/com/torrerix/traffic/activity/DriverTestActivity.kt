/*
 * Runs a paged driving test. It reads a question type from the intent (default 1), asks the view
 * model to load that type, and binds a pager adapter that shares the same view model. It then
 * collects the view model's answer flow and moves to the next page 200 ms after each true value.
 */
package com.torrerix.traffic.activity

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.activity.BaseActivity
import com.torrerix.traffic.adapter.DriverTestAdapter
import com.torrerix.traffic.databinding.TrafficActivityDriverTestBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import unnamed.StringCipher

class DriverTestActivity : BaseActivity<TrafficActivityDriverTestBinding>() {

    /**
     * Lazy, so the activity-scoped ViewModel is first fetched in onViewInflate; it survives
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[DriverTestExamViewModel::class.java]
    }

    override fun inflateBinding(): TrafficActivityDriverTestBinding =
        TrafficActivityDriverTestBinding.inflate(LayoutInflater.from(this))

    override fun onViewInflate() {
        val questionType = intent.getIntExtra(StringCipher.encrypt(""), 1)
        viewModel.getQuestionsByType(questionType)
        binding.viewPager.adapter = DriverTestAdapter(this, viewModel)
        // Collection pauses while the lifecycle is below CREATED and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.getAnswerFlash().collect {
                if (it) {
                    // Waiting 200 ms keeps the answered page in view briefly before advancing by
                    // one.
                    delay(200)
                    binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
                }
            }
        }
    }
}
