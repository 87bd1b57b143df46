/*
 * Shows a search box with a themed button above a horizontal tab strip and a ViewPager2 of
 * ConsultFragment pages, all built from JSON passed in through the setter overrides. setDataJson
 * and setDataListJson need to run before render, because render reads viewData and consultList. It
 * groups entries by classify on the IO dispatcher, building one fragment and one title per group,
 * then attaches the adapters on the main thread. The tab strip and the pager stay in step through
 * a click listener and a page-change callback.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ConsultSearchActivity
import com.torrerix.education.adapter.ConsultTabAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationViewConsultSearchBinding
import com.torrerix.education.fragment.ConsultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringCipher
import unnamed.ToastHelper2

class ConsultSearchView: JsonBaseView {
    /**
     * Inflated once when the view is constructed, and added as its only child by the two-argument
     * constructor.
     */
    private val binding = EducationViewConsultSearchBinding.inflate(LayoutInflater.from(context))
    constructor(context: Context): this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        addView(binding.root)
    }

    private var viewData: ConsultSearchViewData = ConsultSearchViewData()
    private var consultList: List<ConsultData> = listOf()
    override fun render() {
        bindClickListeners()
        initData()
    }

    /**
     * mutableMapOf keeps insertion order, so tabs follow the first appearance of each classify:
     * entries classified A, B, A give tab A with two items, then tab B with one.
     */
    private val consultMap = mutableMapOf<String, MutableList<ConsultData>>()
    private val tabAdapter = ConsultTabAdapter()
    private fun initData() {
        if (consultList.isNotEmpty()) {
            // With an empty list no tabs or pager adapter are set up, but the theme colour below
            // is still applied.
            lifecycleScope.launch(Dispatchers.IO) {
                val fragments = mutableListOf<ConsultFragment>()
                val titles = mutableListOf<String>()
                // Group the entries by classify, one tab per group
                consultList.forEach {
                    // An existing group list is reused so entries accumulate under their key
                    // instead of replacing each other.
                    var consultDatas = mutableListOf<ConsultData>()
                    if (consultMap[it.classify] != null) {
                        consultDatas = consultMap[it.classify] as MutableList<ConsultData>
                    }
                    consultDatas.add(it)
                    consultMap[it.classify] = consultDatas
                }

                // Fragments and titles are filled in the same pass, so tab i always labels page i.
                consultMap.entries.forEach {
                    fragments.add(ConsultFragment(it.value, viewData))
                    titles.add(it.key)
                }

                // Adapters and layout managers must be set on the main thread, so all view wiring
                // waits for the grouping to finish.
                withContext(Dispatchers.Main) {
                    binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter = tabAdapter
                    tabAdapter.setList(titles)
                    tabAdapter.setOnItemClickListener { adapter, view, position ->
                        binding.viewPager.setCurrentItem(position, true)
                    }

                    binding.viewPager.adapter = object : FragmentStateAdapter(activity) {
                        override fun getItemCount(): Int {
                            return fragments.size
                        }

                        // Hands back the pre-built fragment for each position rather than creating
                        // a new one.
                        override fun createFragment(position: Int): Fragment {
                            return fragments[position]
                        }

                    }

                    // When the user swipes, the matching tab is highlighted and the strip scrolls
                    // so that tab stays visible.
                    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            tabAdapter.setSelectedPosition(position)
                            binding.recyclerView.scrollToPosition(position)
                        }
                    })
                }
            }
        }
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable colour
        // string; this runs at once, before the background grouping completes.
        binding.searchButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        tabAdapter.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun bindClickListeners() {
        binding.searchButton.setOnClickListener {
            onSearchClick(it)
        }
    }

    private fun onSearchClick(it: View) {
        // Trimming makes whitespace-only input count as blank, which leads to the toast branch.
        val keyword = binding.searchInput.text.toString().trim()
        if (keyword.isNotBlank()) {
            val intent = Intent(context, ConsultSearchActivity::class.java)
            // The full unfiltered list and the view data travel as JSON extras, so the search
            // activity can rebuild its own state.
            val consultJson = Gson().toJson(consultList)
            val searchViewDataJson = Gson().toJson(viewData)
            intent.putExtra(StringCipher.decrypt(""), keyword)
            intent.putExtra(StringCipher.decrypt(""), consultJson)
            intent.putExtra(StringCipher.decrypt(""), searchViewDataJson)
            context.startActivity(intent)
        } else {
            ToastHelper2.showToast(context, StringCipher.decrypt(""), 1000L)
        }
    }

    override fun onRelease() {

    }

    override fun onResume() {

    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // Blank input leaves the previous or default viewData in place.
            viewData = Gson().fromJson(dataJson, ConsultSearchViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            // A TypeToken is needed because List<ConsultData> loses its element type at runtime
            // and Gson could not otherwise build ConsultData items.
            consultList = Gson().fromJson(dataListJson, object : TypeToken<List<ConsultData>>() {}.type)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onPause() {

    }

}
