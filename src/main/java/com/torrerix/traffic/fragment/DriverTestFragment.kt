/*
 * Shows a screen for picking one of two test subjects, starting a test for the chosen subject and
 * viewing test statistics. inflateBinding passes the application context to DatabaseProvider and
 * AppInitializer before the layout is inflated. onViewInflate then loads a background image,
 * prepares the view model and wires the buttons. It also collects two view-model flows: subject
 * changes swap colour pairs between the two subject buttons, and stats changes update the three
 * counters.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.activity.DriverTestActivity
import com.torrerix.traffic.databinding.TrafficFragmentDriverTestBinding
import com.torrerix.traffic.viewmodel.DriverTestViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.AppInitializer
import unnamed.StringCipher

class DriverTestFragment : BaseFragment<TrafficFragmentDriverTestBinding>() {
    companion object {
        @JvmField
        val defaultText: String = StringCipher.encrypt("")
    }

    /**
     * Built directly rather than through a ViewModel provider, so its state lasts only as long as
     * this fragment instance.
     */
    private val viewModel: DriverTestViewModel = DriverTestViewModel()

    /**
     * Reads viewLifecycleOwner on every access, so it is only valid while the view exists.
     * Coroutines launched here are cancelled when the view is destroyed.
     */
    private val fragmentScope: LifecycleCoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    override fun inflateBinding(): TrafficFragmentDriverTestBinding {
        DatabaseProvider.setContext(requireContext().applicationContext)
        AppInitializer.init(requireContext().applicationContext)
        return TrafficFragmentDriverTestBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onViewInflate() {
        // Stays null when there is no context; Glide then gets a null error drawable.
        val errorDrawable = context?.let {
            ColorDrawable(Color.parseColor(StringCipher.encrypt("")))
        }
        GlideUtils.load(
            requireContext().applicationContext, binding.root, StringCipher.encrypt(""), error = errorDrawable
        )
        // first: background colour, second: text colour
        val actionColor1 = Pair(
            Color.parseColor(StringCipher.encrypt("")),
            Color.parseColor(StringCipher.encrypt(""))
        )
        val focusColor1 = Pair(
            Color.parseColor(StringCipher.encrypt("")),
            Color.parseColor(StringCipher.encrypt(""))
        )

        // Runs on every view inflation, before any button can change the subject.
        viewModel.initData()
        viewModel.initDatabase(requireContext())
        binding.sub1.setOnClickListener {
            viewModel.setSubject(1)
        }
        // The sub4 button selects subject 2, not 4.
        binding.sub4.setOnClickListener {
            viewModel.setSubject(2)
        }
        binding.startTest.setOnClickListener {
            val intent = Intent(requireContext(), DriverTestActivity::class.java)
            // Passes whatever the subject flow holds at click time, including its initial value if
            // no button was pressed.
            intent.putExtra(StringCipher.encrypt(""), viewModel.subject.value)
            startActivity(intent)
        }
        fragmentScope.launch {
            viewModel.subject.collect { subject ->
                Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + subject)
                // For subject 1, sub1 takes the action colours and sub4 the focus colours; subject
                // 2 swaps them. Any other value leaves both buttons unchanged.
                when (subject) {
                    1 -> {
                        binding.sub1.setBackgroundColor(actionColor1.first)
                        binding.sub4.setBackgroundColor(focusColor1.first)
                        binding.sub1.setTextColor(actionColor1.second)
                        binding.sub4.setTextColor(focusColor1.second)
                    }

                    2 -> {
                        binding.sub1.setBackgroundColor(focusColor1.first)
                        binding.sub4.setBackgroundColor(actionColor1.first)
                        binding.sub1.setTextColor(focusColor1.second)
                        binding.sub4.setTextColor(actionColor1.second)
                    }

                    else -> {}
                }
            }
        }
        fragmentScope.launch {
            viewModel.stats.collect { stats ->
                binding.times.text = stats.times.toString()
                binding.even.text = stats.average.toString()
                binding.pass.text = stats.pass.toString()
            }
        }
    }
}
