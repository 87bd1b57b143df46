/*
 * Renders an accounting answer screen with two top-level cards, a three-column grid of sub-options
 * and a fragment area for the chosen answer. JSON setters fill the view model and build one
 * fragment per answer. render() wires the views and observers, so both data setters must run
 * first. Taps on a card change the position, which swaps the option list and selects a default
 * item. A selected item then swaps in the fragment whose answer shares its label.
 */
package com.torrerix.education.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.AccountingDataList
import com.torrerix.education.databinding.EducationItemAccountingNavBinding
import com.torrerix.education.databinding.EducationViewAccountingAnswerBinding
import com.torrerix.education.viewmodel.AccountingAnswerViewModel
import unnamed.PageRouter
import unnamed.StringCipher

@SuppressLint("NotifyDataSetChanged")
class AccountingAnswerView : JsonBaseView {

    /**
     * Created on first access, so inflation waits until render() or setupViews() first touches
     * binding.
     */
    private val bindingLazy =
        lazy { EducationViewAccountingAnswerBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Scoped to the activity, so the stored position, options and selection are shared with any
     * other users of this view model type in that activity.
     */
    private val viewModelLazy = activity.viewModels<AccountingAnswerViewModel>()
    /**
     * Holds one fragment per answer, in the same order as the answer list, so an answer's index is
     * also its fragment's index.
     */
    private lateinit var fragments: List<Fragment>

    private lateinit var data: BaseJsonViewData

    private val binding by bindingLazy


    private val viewModel by viewModelLazy

    /**
     * Selection is matched by label rather than by identity, so items with equal labels highlight
     * together.
     */
    private val adapterLazy = lazy {
        BindingAdapter<AccountingDataList, EducationItemAccountingNavBinding>(
            EducationItemAccountingNavBinding::inflate
        ) { itemAdapter, itemBinding, item, _ ->
            val theme = Color.parseColor(data.themeColor)
            // A blank label marks a placeholder that keeps its grid cell but stays hidden.
            if (item.label.isBlank()) {
                itemBinding.root.visibility = View.INVISIBLE
            } else {
                val isSelected = item.label == viewModel.getSelectedItem().value?.label
                itemBinding.root.visibility = View.VISIBLE
                itemBinding.label.text = item.label
                itemBinding.label.setBackgroundColor(if (isSelected) theme else Color.WHITE)
                itemBinding.label.setTextColor(if (isSelected) Color.WHITE else Color.BLACK)
                // Refreshes every cell after selecting, so the old highlight clears and the new
                // one draws in the theme color.
                itemBinding.label.setOnClickListener {
                    viewModel.setSelectedItem(item)
                    itemAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private val adapter by adapterLazy

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * Reads data.bgImgUrl, so setDataJson must have run before render().
     */
    private fun setupViews() {
        binding.accounting1.setOnClickListener {
            viewModel.setPosition(0)
        }
        binding.accounting2.setOnClickListener {
            viewModel.setPosition(1)
        }
        // Three spans laid out vertically, matching the three cells each position's option list
        // fills.
        binding.subNav.layoutManager = StaggeredGridLayoutManager(3, 1)
        binding.subNav.adapter = adapter
        GlideUtils.load(data.bgImgUrl, binding.root)
    }

    /**
     * A position change sets the options and a selected item. The selection observer then maps
     * that item back to an answer index to pick the fragment.
     */
    private fun observeViewModel() {
        viewModel.getPosition().observe(this) { index ->
            if (index == 0) {
                binding.nav1.visibility = View.VISIBLE
                binding.nav2.visibility = View.GONE
                // Animates the chosen card from its current scale back to 1. The other card
                // shrinks to 0.9 and gets a color filter.
                ObjectAnimator.ofFloat(binding.accounting1, StringCipher.decode(""), binding.accounting1.scaleX, 1f)
                    .start()
                ObjectAnimator.ofFloat(binding.accounting1, StringCipher.decode(""), binding.accounting1.scaleY, 1f)
                    .start()
                binding.accounting1.colorFilter = null
                binding.accounting2.setColorFilter(Color.parseColor(StringCipher.decode("")))
                ObjectAnimator.ofFloat(
                    binding.accounting2,
                    StringCipher.decode(""),
                    binding.accounting2.scaleX,
                    0.9f
                ).start()
                ObjectAnimator.ofFloat(
                    binding.accounting2,
                    StringCipher.decode(""),
                    binding.accounting2.scaleY,
                    0.9f
                ).start()
                // Needs at least two answers. Answers 0 and 1 get a blank placeholder in front,
                // giving [blank, a0, a1] to fill the three columns.
                val options = (viewModel.getAnswers().value ?: emptyList()).subList(0, 2)
                    .toMutableList().apply {
                        add(0, AccountingDataList("", ""))
                    }
                viewModel.setOptions(options)
                // Index 1 skips the placeholder, so a0 is the default selection.
                viewModel.setSelectedItem(options[1])
            } else if (index == 1) {
                binding.nav1.visibility = View.GONE
                binding.nav2.visibility = View.VISIBLE
                ObjectAnimator.ofFloat(binding.accounting1, StringCipher.decode(""), binding.accounting1.scaleX, 0.9f)
                    .start()
                ObjectAnimator.ofFloat(binding.accounting1, StringCipher.decode(""), binding.accounting1.scaleY, 0.9f)
                    .start()
                binding.accounting1.setColorFilter(Color.parseColor(StringCipher.decode("")))
                binding.accounting2.colorFilter = null
                ObjectAnimator.ofFloat(
                    binding.accounting2,
                    StringCipher.decode(""),
                    binding.accounting2.scaleX,
                    1f
                ).start()
                ObjectAnimator.ofFloat(
                    binding.accounting2,
                    StringCipher.decode(""),
                    binding.accounting2.scaleY,
                    1f
                ).start()
                // Needs at least five answers. Position 1 shows answers 2 to 4 and selects answer
                // 2 by default.
                val options = (viewModel.getAnswers().value ?: emptyList()).subList(2, 5)
                viewModel.setOptions(options)
                viewModel.setSelectedItem(options[0])
            }
        }
        viewModel.getOptions().observe(this) { list ->
            adapter.setItems(list)
        }
        // Finds the first answer with the same label. For example, selecting a3 gives index 3 and
        // shows fragments[3].
        viewModel.getSelectedItem().observe(this) { item ->
            showFragment(
                viewModel.getAnswers().value?.indexOfFirst { it.label == item.label } ?: -1
            )
        }
    }

    /**
     * Replaces whatever fragment is in the content container, so only one answer fragment is shown
     * at a time.
     */
    private fun showFragment(index: Int) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(binding.content.id, fragments[index])
        transaction.commit()
    }

    /**
     * Attaches the layout before wiring clicks and observers, and relies on data and fragments
     * already being set.
     */
    override fun render() {
        addView(binding.root)
        setupViews()
        observeViewModel()
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson<BaseJsonViewData>(
            dataJson,
            BaseJsonViewData::class.java
        )
    }

    override fun setViewJson(viewJson: String) = Unit

    override fun setDataListJson(dataListJson: String) {
        // Any input that does not start with the decoded prefix is ignored, leaving the answers
        // and fragments unset.
        if (!dataListJson.startsWith(StringCipher.decode(""))) return
        val answers = Gson().fromJson<List<AccountingDataList>>(
            dataListJson,
            object : TypeToken<List<AccountingDataList>>() {}.type
        )
        viewModel.setAnswers(answers)
        // Builds the fragments in answer order, so showFragment can index them by answer position.
        fragments = answers.map {
            PageRouter.createFragment(it.frameUrl)
        }
    }

    override fun onResume() = Unit

    override fun onPause() = Unit

    override fun onRelease() = Unit

}
