/*
 * Renders a four-tab exam page from JSON data: setDataJson parses the data, and render then
 * inflates the layout, wires the tab containers and observes the selected index. Clicking a tab
 * only writes its index into the activity-scoped XianFengExamViewModel. The positionData observer
 * then recolours the tab labels and swaps the matching fragment into the frame. Because
 * updateTitleVisibility and the fragment list both read data, setDataJson has to run before
 * render.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.XianFengLianXiExamViewData
import com.torrerix.education.databinding.EducationViewXianFengLianXiBinding
import com.torrerix.education.viewmodel.XianFengExamViewModel
import unnamed.PageRouter
import unnamed.StringCipher

class XianFengLianXiExamView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    /**
     * Inflated without a parent; render attaches its root to this view.
     */
    private val binding by lazy {
        EducationViewXianFengLianXiBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Set only by setDataJson; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var data : XianFengLianXiExamViewData


    /**
     * Obtained from the hosting activity, so everything in that activity that asks for this
     * ViewModel shares the same position state.
     */
    private val viewModel: XianFengExamViewModel by getActivity().viewModels()

    /**
     * The three lists below share one index order (computer, teacher, english, driver), so index i
     * picks the label, click container and fragment of the same tab.
     */
    private val navText by lazy {
        listOf(
            binding.computer,
            binding.teacher,
            binding.english,
            binding.driver
        )
    }

    private val navContainer by lazy {
        listOf(
                binding.computerContainer,
                binding.teacherContainer,
                binding.englishContainer,
                binding.driverContainer
        )
    }

    /**
     * Built once, on the first showTab, so later tab switches reuse the same fragment instances.
     */
    private val fragments by lazy {
        listOf(
            PageRouter.createFragment(data.computerTabUrl),
            PageRouter.createFragment(data.teacherTabUrl),
            PageRouter.createFragment(data.englishTabUrl),
            PageRouter.createFragment(data.driverTabUrl)
        )
    }

    // The title views are shown only when isShowTitle is 1, which is also the default
    private fun updateTitleVisibility() {
        // A missing value is stored back as 1, so it counts as shown.
        if (data.isShowTitle == null) {
            data.isShowTitle = 1
        }
        if (data.isShowTitle != 1) {
            binding.imageView6.visibility = View.GONE
            binding.imageView23.visibility = View.GONE
        } else {
            binding.imageView6.visibility = View.VISIBLE
            binding.imageView23.visibility = View.VISIBLE
        }
    }

    private fun onNavClick(index: Int,view: View) {
        viewModel.setPosition(index)
    }

    private fun showTab(index: Int) {
        navText.forEachIndexed { i, navView ->
            val isSelected = i == index
            // Only the selected label gets a background colour; 0 leaves the other labels
            // transparent.
            navView.setBackgroundColor(if (isSelected) Color.parseColor(StringCipher.encrypt("")) else 0)
            navView.setTextColor(
                    if (isSelected) Color.parseColor(StringCipher.encrypt(""))
                    else Color.parseColor(StringCipher.encrypt(""))
            )
        }
        getActivity().supportFragmentManager.beginTransaction().apply {
            val currentFragment = fragments[index]
            replace(binding.frame.id, currentFragment)
            // commitNow applies the replacement synchronously, before showTab returns.
            commitNow()
        }
    }

    @SuppressLint("CommitTransaction")
    private fun observeTabSelection() {
        // Runs for each new index, and with the current value if one is set when the observer
        // becomes active.
        viewModel.positionData.observe(this) { index ->
            showTab(index)
        }
    }

    private fun bindNavClicks() {
        navContainer.forEachIndexed { index, container ->
            container.setOnClickListener { view ->
                onNavClick(index,view)
            }
        }
    }

    override fun render() {
        addView(binding.root)
        bindNavClicks()
        observeTabSelection()
        updateTitleVisibility()
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    private val gson = Gson()

    override fun setDataJson(dataJson: String) {
        // Replaces any earlier data, but a fragment list that is already built keeps the URLs it
        // read first.
        data = gson.fromJson(dataJson, XianFengLianXiExamViewData::class.java)
    }

    override fun onRelease() {

    }


}
