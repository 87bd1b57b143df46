package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.databinding.TrafficFragmentDriverLessonBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import unnamed.AppInitializer
import unnamed.ImageLoader2
import unnamed.yn

class DriverLessonFragment : BaseFragment<TrafficFragmentDriverLessonBinding>() {

    private val viewModel = DriverClassViewModel()


    @SuppressLint("")
    override fun onViewInflate() {
        loadImages()
        Color.parseColor(yn.`O8〇oO8〇88bbzy`("")) to Color.parseColor(yn.`O8〇oO8〇88bbzy`(""))
        Color.parseColor(yn.`O8〇oO8〇88bbzy`("")) to Color.parseColor(yn.`O8〇oO8〇88bbzy`(""))
        val drawable = if (context == null) {
            null
        } else {
            ColorDrawable(Color.parseColor(yn.`O8〇oO8〇88bbzy`("")))
        }
        GlideUtils.loadBackground(
            requireContext().applicationContext, binder.root,
            yn.`O8〇oO8〇88bbzy`(""),
            placeholder = drawable
        )
        viewModel.requestQuestionCount()
        viewModel.init(requireContext())
        binder.orderBtn.setOnClickListener {
            openEntryOne()
        }
        binder.choose100Btn.setOnClickListener {
            openEntryTwo()
        }
        binder.skillBtn.setOnClickListener {
            openSkillClass()
        }
        binder.wrongQueBtn.setOnClickListener {
            openWrongClass()
        }

        binder.sub1.setOnClickListener {
            viewModel.chooseReqType(0)
        }
        binder.sub4.setOnClickListener {
            viewModel.chooseReqType(1)
        }


        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reqType.collect { type ->
                if (type == 0) {
                    binder.sub4.setBackgroundColor(Color.parseColor(yn.`O8〇oO8〇88bbzy`("")))
                    binder.sub1.setBackgroundResource(R.drawable.round20_white_half)
                    binder.sub1.setTextColor(Color.parseColor(yn.`O8〇oO8〇88bbzy`("")))
                    binder.sub4.setTextColor(Color.parseColor(yn.`O8〇oO8〇88bbzy`("")))
                    binder.choose100Text.text = "${viewModel.choose100.value}" + yn.`O8〇oO8〇88bbzy`("")
                } else {
                    binder.sub1.setBackgroundColor(Color.parseColor(yn.`O8〇oO8〇88bbzy`("")))
                    binder.sub4.setBackgroundResource(R.drawable.round20_white_half)
                    binder.sub4.setTextColor(Color.parseColor(yn.`O8〇oO8〇88bbzy`("")))
                    binder.sub1.setTextColor(Color.parseColor(yn.`O8〇oO8〇88bbzy`("")))
                    binder.choose100Text.text = "${viewModel.subject4.value}" + yn.`O8〇oO8〇88bbzy`("")
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.choose100.collect { text ->
                if (viewModel.reqType.value == 0) {
                    binder.choose100Text.text = "${text}" + yn.`O8〇oO8〇88bbzy`("")
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subject4.collect { text ->
                if (viewModel.reqType.value == 1) {
                    binder.choose100Text.text = "${text}" + yn.`O8〇oO8〇88bbzy`("")
                }
            }
        }
    }

    private fun loadImages() {
        ImageLoader2.with(requireContext().applicationContext).load(yn.`O8〇oO8〇88bbzy`("")).into(binder.order)
        ImageLoader2.with(requireContext().applicationContext).load(yn.`O8〇oO8〇88bbzy`("")).into(binder.wrongQue)
        ImageLoader2.with(requireContext().applicationContext).load(yn.`O8〇oO8〇88bbzy`("")).into(binder.choose100)
        ImageLoader2.with(requireContext().applicationContext).load(yn.`O8〇oO8〇88bbzy`("")).into(binder.skill)
    }


    override fun inflateBinding(): TrafficFragmentDriverLessonBinding {
        FileReadUtils.init(requireContext().applicationContext)
        DatabaseProvider.setContext(requireContext().applicationContext)
        AppInitializer.init(requireContext().applicationContext)
        return TrafficFragmentDriverLessonBinding.inflate(LayoutInflater.from(requireContext()))
    }


    private fun openEntryOne() {
        startActivity(Intent(requireContext(), DriverClassActivity::class.java).apply {
            putExtra(yn.`O8〇oO8〇88bbzy`(""), DriverClassFragmentDestination.Entry1.description)
            putExtra(yn.`O8〇oO8〇88bbzy`(""), 1)
            putExtra(yn.`O8〇oO8〇88bbzy`(""), (viewModel.reqType.value) + 1)
        })
    }

    private fun openEntryTwo() {
        startActivity(Intent(requireContext(), DriverClassActivity::class.java).apply {
            putExtra(yn.`O8〇oO8〇88bbzy`(""), DriverClassFragmentDestination.Entry1.description)
            putExtra(yn.`O8〇oO8〇88bbzy`(""), 2)
            putExtra(yn.`O8〇oO8〇88bbzy`(""), (viewModel.reqType.value) + 1)

        })
    }

    private fun openSkillClass() {
        startActivity(Intent(requireContext(), DriverClassActivity::class.java).apply {
            putExtra(yn.`O8〇oO8〇88bbzy`(""), DriverClassFragmentDestination.Skill1.description)
            putExtra(yn.`O8〇oO8〇88bbzy`(""), (viewModel.reqType.value) + 1)

        })
    }

    private fun openWrongClass() {
        startActivity(Intent(requireContext(), DriverClassActivity::class.java).apply {
            putExtra(yn.`O8〇oO8〇88bbzy`(""), DriverClassFragmentDestination.Wrong1.description)
            putExtra(yn.`O8〇oO8〇88bbzy`(""), (viewModel.reqType.value) + 1)

        })
    }
}
