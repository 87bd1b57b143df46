/*
 * Displays one wrongly answered question: newInstance puts an integer type and the question,
 * serialized to JSON by Gson, into the arguments, and onViewInflate parses the question back,
 * shows its text without the first segment, and lists its options through
 * DriverWrongOptionAdapter.
 */
package com.torrerix.traffic.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.fragment.NoScrollVerticalLinearLayoutManager
import com.torrerix.traffic.adapter.DriverWrongOptionAdapter
import com.torrerix.traffic.databinding.TrafficFragmentDriverClassWrongPageBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringCipher

class DriverClassWrongPageFragment: BaseFragment<TrafficFragmentDriverClassWrongPageBinding>() {
    /**
     * Obtained from the activity's ViewModelProvider, so it is the instance shared by fragments of
     * the same activity, created on first access.
     */
    private val viewModel by lazy{
        ViewModelProvider(requireActivity()).get(DriverExerciseViewModel::class.java)
    }

    companion object{
        fun newInstance(type:Int,question: DriverOrderQuestion): DriverClassWrongPageFragment {
            val fragment = DriverClassWrongPageFragment()
            val bundle = Bundle()
            bundle.putInt(StringCipher.decode(""),type)
            bundle.putString(StringCipher.decode(""),Gson().toJson(question))
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("")
    override fun onViewInflate() {
        // Requires arguments built by newInstance; if the string is missing, fromJson returns null
        // and reading question.question below throws.
        val question = Gson().fromJson(arguments?.getString(StringCipher.decode("")),DriverOrderQuestion::class.java)
        // Drops the first segment of the question text before showing it
        binding.questionText.text = StringCipher.decode("") + question.question.split(StringCipher.decode("")).toMutableList().apply {
            // split always yields at least one piece, so removeAt(0) cannot fail; text with two
            // separators gives three pieces and the last two are rejoined, while text with none
            // leaves only the decoded prefix.
            this.removeAt(0)
        }.joinToString(StringCipher.decode(""))

        val wrongAnswerAdapter = DriverWrongOptionAdapter(question)
        binding.optionList.adapter = wrongAnswerAdapter
        binding.optionList.layoutManager = NoScrollVerticalLinearLayoutManager(requireContext())
    }

    override fun inflateBinding(): TrafficFragmentDriverClassWrongPageBinding {
        return TrafficFragmentDriverClassWrongPageBinding.inflate(LayoutInflater.from(requireContext()))
    }
}
