/*
 * Lets the user pick one of two test subjects, shows test statistics, and opens DriverTestActivity
 * with the chosen subject. inflateBinding sets up DatabaseProvider and AppInitializer with the
 * application context, then inflates the layout. onViewInflate loads an image into the root view,
 * wires the buttons to write the subject into the view model, and collects the view model's
 * subject and stats flows to restyle the buttons and fill the text views.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.activity.DriverTestActivity
import com.torrerix.traffic.databinding.TrafficFragmentDriverTestSecondBinding
import com.torrerix.traffic.viewmodel.DriverTestViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import unnamed.AppInitializer
import unnamed.StringCipher

class DriverTestFragmentSecond : BaseFragment<TrafficFragmentDriverTestSecondBinding>() {

    /**
     * Built directly rather than through a ViewModel provider, so it lives exactly as long as this
     * fragment object.
     */
    private val viewModel = DriverTestViewModel()
    /**
     * A getter, so viewLifecycleOwner is read on each use; coroutines launched here are cancelled
     * when the view is destroyed, so collectors never touch a destroyed binding.
     */
    private val fragmentScope get() = viewLifecycleOwner.lifecycleScope

    override fun onViewInflate() {
        val bgColor = if (context == null) {
            null
        } else {
            ColorDrawable(Color.parseColor(StringCipher.encrypt("")))
        }

        GlideUtils.loadImage(
            requireContext().applicationContext,
            getBinding().root,
            StringCipher.encrypt(""),
            bgColor,
        )

        // first: background color, second: text color
        val select = Pair(Color.parseColor(StringCipher.encrypt("")), Color.parseColor(StringCipher.encrypt("")))
        val unSelect = Pair(Color.parseColor(StringCipher.encrypt("")), Color.parseColor(StringCipher.encrypt("")))

        viewModel.initData()
        viewModel.initDatabase(requireContext())

        getBinding().sub1.setOnClickListener {
            // Each tap only updates the view model; the subject collector below does the
            // restyling.
            viewModel.setSubject(1)
        }

        getBinding().sub4.setOnClickListener {
            // The sub4 button maps to subject 2: tapping it makes the collector give sub4 the
            // select colors and sub1 the unSelect colors.
            viewModel.setSubject(2)
        }

        getBinding().startTest.setOnClickListener {
            val intent = Intent(requireContext(), DriverTestActivity::class.java)
            // Sends the subject value current at tap time, not at view creation.
            intent.putExtra(StringCipher.encrypt("") , viewModel.subject.value)
            startActivity(intent)
        }

        // Highlight the button of the selected subject
        fragmentScope.launch {
            viewModel.subject.collect {
                Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + it)
                // Any value other than 1 or 2 leaves both buttons' colors unchanged.
                when (it) {
                    1 -> {
                        getBinding().sub1.setBackgroundColor(select.first)
                        getBinding().sub4.setBackgroundColor(unSelect.first)
                        getBinding().sub1.setTextColor(select.second)
                        getBinding().sub4.setTextColor(unSelect.second)
                    }

                    2 -> {
                        getBinding().sub1.setBackgroundColor(unSelect.first)
                        getBinding().sub4.setBackgroundColor(select.first)
                        getBinding().sub1.setTextColor(unSelect.second)
                        getBinding().sub4.setTextColor(select.second)
                    }
                }
            }
        }

        fragmentScope.launch {
            // Each emission overwrites all three text views.
            viewModel.stats.collect {
                getBinding().times.text = it.times.toString()
                getBinding().even.text = it.average.toString()
                getBinding().pass.text = it.pass.toString()
            }
        }
    }

    override fun inflateBinding(): TrafficFragmentDriverTestSecondBinding {
        DatabaseProvider.setContext(requireContext().applicationContext)
        AppInitializer.init(requireContext().applicationContext)
        return TrafficFragmentDriverTestSecondBinding.inflate(LayoutInflater.from(requireContext()))
    }

    companion object {
        /**
         * Exposed as a static field so Java callers can read it without going through the
         * companion.
         */
        @JvmField
        val TAG: String = StringCipher.encrypt("")
    }
}
