/*
 * Builds a horizontal two-tab title strip over a two-page ViewPager2 whose pages are
 * TitleCollectFragment instances for the Title and Consult types. Both fragments receive the data
 * parsed in setDataJson when render builds them, so setDataJson must run first or they get a
 * default BaseJsonViewData. Tabs and pages are matched by index: tapping a tab moves the pager,
 * and swiping the pager moves the tab highlight.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.CommonTabAdapter
import com.torrerix.education.data.CommonTabData
import com.torrerix.education.data.TitleCollectType
import com.torrerix.education.databinding.EducationViewTitleCollectBinding
import com.torrerix.education.fragment.TitleCollectFragment
import unnamed.StringDecoder

class TitleCollectView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {

    /**
     * Inflated on first access, which happens in init when the root is added.
     */
    private val bindingLazy = lazy {
        EducationViewTitleCollectBinding
            .inflate(LayoutInflater.from(context))
    }

    val binding: EducationViewTitleCollectBinding by bindingLazy

    /**
     * Default instance, replaced by the styled adapter in initTabs.
     */
    private var adapter = CommonTabAdapter()

    var data: BaseJsonViewData = BaseJsonViewData()

    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    private fun initTabs() {
        // Selected tab text is 24f and unselected text is 16f, with both colors taken from decoded
        // strings.
        adapter = CommonTabAdapter(
            CommonTabData(
                unSelectColor = StringDecoder.decode(""),
                selectColor = StringDecoder.decode(""),
                selectTextSize = 24f,
                unSelectTextSize = 16f,
                isBold = true
            )
        )
        binding.recycler.layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL, false
            )
        binding.recycler.adapter = adapter
        // A tap at index 1 selects the second tab and scrolls smoothly to page 1.
        adapter.setOnItemClickListener { bqa, _, index ->
            adapter.setSelectedPosition(index)
            binding.viewpager.setCurrentItem(index, true)
        }
        // Tab order must match the fragments list below, since both are addressed by the same
        // index.
        adapter.setNewInstance(mutableListOf(StringDecoder.decode(""), StringDecoder.decode("")))

        // Each fragment is built once and captures the data object current at render time.
        val fragments = mutableListOf(
            TitleCollectFragment(TitleCollectType.Title, data),
            TitleCollectFragment(TitleCollectType.Consult, data)
        )

        //子内容侧滑
        binding.viewpager.adapter = object :
            FragmentStateAdapter(getActivity()) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the prebuilt instance rather than creating a new fragment.
                return fragments[position]
            }
        }

        binding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps the tab highlight on the page that is now showing after a swipe.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //滑动的时候对应的标题也要联动
                adapter.setSelectedPosition(position)
            }
        })
    }

    override fun render() {
        initTabs()
        initListeners()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input leaves the current data unchanged instead of being parsed.
        if (dataJson.isBlank()) return
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    private fun initListeners() {
    }

    override fun onRelease() {
    }
}
