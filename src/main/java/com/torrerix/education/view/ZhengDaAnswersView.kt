/*
 * Shows a two-column grid of entries parsed from JSON, each with a title, subtitle and icon, and
 * opens ZhengDaContentActivity with the entry's page URL when one is tapped. setDataListJson
 * parses the list into an activity-scoped view model. render attaches the layout, installs the
 * adapter and observes that list, so the grid follows every change to it, including a value set
 * before render. setViewJson and the lifecycle hooks do nothing.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.ZhengDaContentActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ZhengDaAnswersViewData
import com.torrerix.education.data.ZhengDaMainItemData
import com.torrerix.education.databinding.EducationItemZhengDaAnswersBinding
import com.torrerix.education.databinding.EducationViewZhengDaAnswersBinding
import com.torrerix.education.viewmodel.ZhengDaMainViewModel
import unnamed.ImageLoader2
import unnamed.StringCipher

class ZhengDaAnswersView : JsonBaseView {

    private val binding: EducationViewZhengDaAnswersBinding by lazy {
        EducationViewZhengDaAnswersBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Both view models come from the hosting activity, so they are shared with other views of that
     * activity and outlive this view.
     */
    private val jsonViewModel by getActivity().viewModels<JsonViewModel>()
    private val viewModel by getActivity().viewModels<ZhengDaMainViewModel>()

    private lateinit var answersData: ZhengDaAnswersViewData

    private val adapter by lazy {
        // Runs on every bind, so the click listener is replaced each time and always carries the
        // page URL of the item now bound to that row.
        BindingAdapter<ZhengDaMainItemData, EducationItemZhengDaAnswersBinding>(EducationItemZhengDaAnswersBinding::inflate) { adapter, binding, data, _ ->

            binding.title.text = data.title
            binding.subtitle.text = data.subtitle

            ImageLoader2.with(binding.icon)
                .load(data.iconUrl)
                .into(binding.icon)

            binding.container.setOnClickListener {
                context.startActivity(Intent(context, ZhengDaContentActivity::class.java).apply {
                    putExtra(StringCipher.encrypt(""), data.pageUrl)
                })
            }
        }
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        answersData = Gson().fromJson(dataJson, ZhengDaAnswersViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // ZhengDaMainItemData objects rather than plain maps.
        viewModel.mainItems.value = Gson().fromJson<List<ZhengDaMainItemData>?>(dataListJson, object : TypeToken<List<ZhengDaMainItemData>?>() {}.type)
    }

    /**
     * Call once: adding binding.root a second time would fail because a view can have only one
     * parent.
     */
    override fun render() {
        addView(binding.root)

        setupRecyclerView()
        observeViewModel()
    }

    override fun onPause() {
    }

    override fun onRelease() {

    }

    override fun onResume() {

    }

    private fun setupRecyclerView() {
        binding.list.run {
            // A staggered grid packs cards of different heights into two columns without forcing
            // rows to align.
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            adapter = this@ZhengDaAnswersView.adapter
        }
    }

    private fun observeViewModel() {
        viewModel.mainItems.observe(this) {
            adapter.setItems(it)
        }
    }

}
