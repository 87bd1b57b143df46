/*
 * This is the text-entry step of the search flow. It watches question data from the
 * activity-scoped SearchViewModel to theme the screen. When the search button is tapped with
 * non-empty input, it navigates to the search result destination, passing a bundle with the typed
 * text and the last question data received. questionData is the state shared by the observer and
 * the click handler, and it stays null until the first emission.
 */
package com.torrerix.education.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.activity.TextSearchRoute
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationFragmentTextSearchBinding
import com.torrerix.education.viewmodel.SearchViewModel
import unnamed.NavAnimOptions
import unnamed.StringCipher

class TextSearchFragment : BaseFragment<EducationFragmentTextSearchBinding>() {

    /**
     * Holds the latest observed value and may be null when it reaches the navigation bundle.
     */
    private var questionData: SearchQuestionsViewData? = null

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance; the
     * first access must happen while the fragment is attached.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun onViewInflate() {
        viewModel.getQuestions().observe(this) { data ->
            bindQuestions(data)
        }
        binding.tvSearch.setOnClickListener {

            // Only empty or null text is rejected, so whitespace-only input still navigates.
            if (binding.textSearchTv.text.isNullOrEmpty()) {
                ToastUtils.showShort(StringCipher.decode(""))
            } else {
                val bundle = bundleOf(
                    StringCipher.decode("") to binding.textSearchTv.text?.toString(),
                    StringCipher.decode("") to questionData
                )
                findNavController().navigate(
                    TextSearchRoute.SearchResult.destinationId,
                    bundle,
                    NavAnimOptions.navOptions()
                )
            }
        }
    }

    private fun bindQuestions(data: SearchQuestionsViewData?) {
        questionData = data
        // A null emission clears questionData but leaves the current background and button color
        // as they were.
        data?.let {

            // Background image takes precedence over the gradient colors
            if (!it.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadBackground(it.bgImgUrl!!, binding.root)
            } else {
                // When a color field is null, a decoded fallback string is parsed instead;
                // Color.parseColor throws IllegalArgumentException on any string it cannot parse.
                val startColor = Color.parseColor(it.bgColorStart ?: StringCipher.decode(""))
                val endColor = Color.parseColor(it.bgColorEnd ?: StringCipher.decode(""))
                // TOP_BOTTOM places startColor at the top edge and endColor at the bottom edge.
                val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
                binding.root.background = gd
            }
            // The theme color is applied in both background branches.
            binding.tvSearch.setBackgroundColor(Color.parseColor(it.themeColor ?: StringCipher.decode("")))
        }
    }

    override fun inflateBinding(): EducationFragmentTextSearchBinding {
        return EducationFragmentTextSearchBinding.inflate(layoutInflater)
    }
}
