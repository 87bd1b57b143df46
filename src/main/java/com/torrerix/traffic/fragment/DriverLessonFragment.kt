/*
 * Shows the driving lesson home screen: four entry buttons, a two-way subject switch and a count
 * label, with a few images loaded from the start. The subject choice lives in the view model as
 * reqType (0 or 1), and three collectors keep the switch styling and the label in step with it and
 * with the two count flows. Each button starts DriverClassActivity with a destination description
 * and the subject number reqType + 1, so tapping after switching carries the new subject.
 */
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
import unnamed.StringCipher

class DriverLessonFragment : BaseFragment<TrafficFragmentDriverLessonBinding>() {

    /**
     * Built directly in the initializer, so each fragment instance has its own view model and its
     * state.
     */
    private val viewModel = DriverClassViewModel()


    @SuppressLint("")
    override fun onViewInflate() {
        loadImages()
        Color.parseColor(StringCipher.decrypt("")) to Color.parseColor(StringCipher.decrypt(""))
        Color.parseColor(StringCipher.decrypt("")) to Color.parseColor(StringCipher.decrypt(""))
        // The colour drawable is handed to GlideUtils as the fourth argument and is null only when
        // the fragment has no context.
        val drawable = if (context == null) {
            null
        } else {
            ColorDrawable(Color.parseColor(StringCipher.decrypt("")))
        }
        GlideUtils.loadImage(
            requireContext().applicationContext, binder.root,
            StringCipher.decrypt(""),
            drawable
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

        // sub1 selects type 0 and sub4 selects type 1; the same value later becomes the subject
        // extra of every launch.
        binder.sub1.setOnClickListener {
            viewModel.chooseReqType(0)
        }
        binder.sub4.setOnClickListener {
            viewModel.chooseReqType(1)
        }


        // Collected on the view lifecycle scope so the collector stops when the view is destroyed.
        // The selected tab gets the white half-rounded background, while the other tab gets a
        // plain colour. The label reads choose100 for type 0 and subject4 for any other value, so
        // switching tabs shows the last known count at once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reqType.collect { type ->
                if (type == 0) {
                    binder.sub4.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                    binder.sub1.setBackgroundResource(R.drawable.round20_white_half)
                    binder.sub1.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                    binder.sub4.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                    binder.choose100Text.text = "${viewModel.choose100.value}" + StringCipher.decrypt("")
                } else {
                    binder.sub1.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                    binder.sub4.setBackgroundResource(R.drawable.round20_white_half)
                    binder.sub4.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                    binder.sub1.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                    binder.choose100Text.text = "${viewModel.subject4.value}" + StringCipher.decrypt("")
                }
            }
        }
        // Writes only while type 0 is active, so a late choose100 update cannot overwrite the
        // subject4 count shown for type 1.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.choose100.collect { text ->
                if (viewModel.reqType.value == 0) {
                    binder.choose100Text.text = "${text}" + StringCipher.decrypt("")
                }
            }
        }
        // Mirror of the collector above for type 1. Together the three collectors leave the label
        // showing the newest count of whichever subject is selected.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subject4.collect { text ->
                if (viewModel.reqType.value == 1) {
                    binder.choose100Text.text = "${text}" + StringCipher.decrypt("")
                }
            }
        }
    }

    /**
     * Each call builds its own loader from the application context and fills one button's image
     * view.
     */
    private fun loadImages() {
        ImageLoader2.with(requireContext().applicationContext).load(StringCipher.decrypt("")).into(binder.order)
        ImageLoader2.with(requireContext().applicationContext).load(StringCipher.decrypt("")).into(binder.wrongQue)
        ImageLoader2.with(requireContext().applicationContext).load(StringCipher.decrypt("")).into(binder.choose100)
        ImageLoader2.with(requireContext().applicationContext).load(StringCipher.decrypt("")).into(binder.skill)
    }


    /**
     * Sets up FileReadUtils, DatabaseProvider and AppInitializer with the application context
     * before the binding is inflated. Using the application context means none of them keeps a
     * reference to the hosting activity.
     */
    override fun inflateBinding(): TrafficFragmentDriverLessonBinding {
        FileReadUtils.init(requireContext().applicationContext)
        DatabaseProvider.setContext(requireContext().applicationContext)
        AppInitializer.init(requireContext().applicationContext)
        return TrafficFragmentDriverLessonBinding.inflate(LayoutInflater.from(requireContext()))
    }


    /**
     * Both order and choose-100 open Entry1 and differ only in the second extra, 1 here and 2
     * below. The subject extra maps reqType 0 to 1 and 1 to 2.
     */
    private fun openEntryOne() {
        startActivity(Intent(requireContext(), DriverClassActivity::class.java).apply {
            putExtra(StringCipher.decrypt(""), DriverClassFragmentDestination.Entry1.description)
            putExtra(StringCipher.decrypt(""), 1)
            putExtra(StringCipher.decrypt(""), (viewModel.reqType.value) + 1)
        })
    }

    private fun openEntryTwo() {
        startActivity(Intent(requireContext(), DriverClassActivity::class.java).apply {
            putExtra(StringCipher.decrypt(""), DriverClassFragmentDestination.Entry1.description)
            putExtra(StringCipher.decrypt(""), 2)
            putExtra(StringCipher.decrypt(""), (viewModel.reqType.value) + 1)

        })
    }

    /**
     * Unlike the Entry1 launches, this one sends only the destination and the subject number.
     */
    private fun openSkillClass() {
        startActivity(Intent(requireContext(), DriverClassActivity::class.java).apply {
            putExtra(StringCipher.decrypt(""), DriverClassFragmentDestination.Skill1.description)
            putExtra(StringCipher.decrypt(""), (viewModel.reqType.value) + 1)

        })
    }

    /**
     * Opens the Wrong1 destination with the same two extras as the skill launch.
     */
    private fun openWrongClass() {
        startActivity(Intent(requireContext(), DriverClassActivity::class.java).apply {
            putExtra(StringCipher.decrypt(""), DriverClassFragmentDestination.Wrong1.description)
            putExtra(StringCipher.decrypt(""), (viewModel.reqType.value) + 1)

        })
    }
}
