/*
 * A dynasty idiom browser view with seven tabs: picking a tab highlights it in the theme color,
 * fills the vertical list with that dynasty's idioms and shows the dynasty's image, time and
 * introduction. Construction inflates the layout and loads the dynasty data from a JSON asset.
 * setDataJson only stores the parsed view data, so it must run before render for anything to be
 * drawn. Tapping a list row opens a DragIdiomDialog for that idiom. The tab handlers, refreshTabs
 * and the row click all share selectedTab, dynastyData and viewData.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.DynastyIdiomAdapter
import com.torrerix.education.data.DynastyIdiomData
import com.torrerix.education.data.DynastyIdiomViewData
import com.torrerix.education.databinding.EducationViewDynastyIdiomBinding
import com.torrerix.education.dialog.DragIdiomDialog
import unnamed.StringCipher
import unnamed.TextHelper

class DynastyIdiomView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent and attached to this view in init through addView.
     */
    private val binding =
        EducationViewDynastyIdiomBinding.inflate(LayoutInflater.from(context))
    private var viewData: DynastyIdiomViewData? = null
    /**
     * Created on first use, which happens in setupRecycler before refreshTabs fills it.
     */
    private val idiomAdapter by lazy {
        DynastyIdiomAdapter()
    }
    /**
     * Replaced in init by the asset data; refreshTabs reads one element per tab, so tab 1 to 7
     * maps to elements 0 to 6.
     */
    private var dynastyData = DynastyIdiomData()
    // 1-based index of the selected dynasty tab
    private var selectedTab = 1
    constructor(context: Context) : this(context, null)
    init {
        addView(binding.root)
        // Loaded once per view at construction, before any data JSON arrives; setupViews checks
        // its size before using it.
        dynastyData = TextHelper.instance.loadJsonAsset(context, StringCipher.decrypt(""), DynastyIdiomData::class.java)
    }
    override fun render() {
        setupViews()
    }

    /**
     * Nothing is redrawn here; the parsed data is used only when render runs setupViews.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson,DynastyIdiomViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {}

    override fun onRelease() {}

    override fun onPause() {}

    /**
     * Clicks on each row's idiomRoot child are routed to onIdiomClick, which gets the adapter and
     * the row position.
     */
    private fun setupRecycler() {
        binding.rvIdiom.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        binding.rvIdiom.adapter = idiomAdapter
        idiomAdapter.addChildClickViewIds(R.id.idiomRoot)
        idiomAdapter.setOnItemChildClickListener { adapter, view, position -> onIdiomClick(adapter, view, position) }
    }

    /**
     * Does nothing while viewData is null, so no list, tabs or click handlers exist until data has
     * been set.
     */
    private fun setupViews() {
        viewData?.let {
            val startColor = Color.parseColor(StringCipher.decrypt(""))
            val endColor = Color.parseColor(StringCipher.decrypt(""))
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(startColor, endColor)
            )
            binding.idiomContainer.background = gradientDrawable
            // With data present, the first refresh shows tab 1 because selectedTab starts at 1;
            // with empty data the list is never set up, yet the tab handlers below are still
            // attached.
            if (dynastyData.size > 0) {
                setupRecycler()
                refreshTabs()
            }
            // Each tab stores its own 1-based number and redraws, so tapping tag4 shows the
            // dynasty at element 3.
            binding.tag1.setOnClickListener {
                selectedTab = 1
                refreshTabs()
            }
            binding.tag2.setOnClickListener {
                selectedTab = 2
                refreshTabs()
            }
            binding.tag3.setOnClickListener {
                selectedTab = 3
                refreshTabs()
            }
            binding.tag4.setOnClickListener {
                selectedTab = 4
                refreshTabs()
            }
            binding.tag5.setOnClickListener {
                selectedTab = 5
                refreshTabs()
            }
            binding.tag6.setOnClickListener {
                selectedTab = 6
                refreshTabs()
            }
            binding.tag7.setOnClickListener {
                selectedTab = 7
                refreshTabs()
            }
        }
    }


    /**
     * viewData is non-null here because this listener is registered only inside the viewData block
     * of setupViews.
     */
    private fun onIdiomClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val idiomStoreData = adapter.getItem(position) as IdiomStoreData
        DragIdiomDialog(context,idiomStoreData,viewData!!.themeColor).show()
    }

    /**
     * Every tab is reset to black text on a transparent background first, so the previously
     * selected tab loses its highlight before the new one is colored.
     */
    private fun refreshTabs() {
        binding.tag1.setTextColor(Color.BLACK)
        binding.tag2.setTextColor(Color.BLACK)
        binding.tag3.setTextColor(Color.BLACK)
        binding.tag4.setTextColor(Color.BLACK)
        binding.tag5.setTextColor(Color.BLACK)
        binding.tag6.setTextColor(Color.BLACK)
        binding.tag7.setTextColor(Color.BLACK)

        binding.tag1.setBackgroundColor(Color.TRANSPARENT)
        binding.tag2.setBackgroundColor(Color.TRANSPARENT)
        binding.tag3.setBackgroundColor(Color.TRANSPARENT)
        binding.tag4.setBackgroundColor(Color.TRANSPARENT)
        binding.tag5.setBackgroundColor(Color.TRANSPARENT)
        binding.tag6.setBackgroundColor(Color.TRANSPARENT)
        binding.tag7.setBackgroundColor(Color.TRANSPARENT)
        binding.idiomContainer.visibility = View.VISIBLE

        // Converts the 1-based tab to the 0-based element used for the header below; tab 3 gives
        // element 2, the same element its when branch loads into the list.
        val dynastyIdiomInfo = dynastyData[selectedTab-1]

        // Each branch parses themeColor again, colors its own tab with white text and replaces the
        // adapter's list with that dynasty's idioms.
        when (selectedTab) {
            1-> {
                binding.tag1.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tag1.setTextColor(Color.WHITE)
                idiomAdapter.setList(dynastyData[0].idioms)
            }
            2-> {
                binding.tag2.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tag2.setTextColor(Color.WHITE)
                idiomAdapter.setList(dynastyData[1].idioms)
            }
            3-> {
                binding.tag3.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tag3.setTextColor(Color.WHITE)
                idiomAdapter.setList(dynastyData[2].idioms)
            }
            4 -> {
                binding.tag4.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tag4.setTextColor(Color.WHITE)
                idiomAdapter.setList(dynastyData[3].idioms)
            }
            5-> {
                binding.tag5.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tag5.setTextColor(Color.WHITE)
                idiomAdapter.setList(dynastyData[4].idioms)
            }
            6 -> {
                binding.tag6.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tag6.setTextColor(Color.WHITE)
                idiomAdapter.setList(dynastyData[5].idioms)
            }

            7 -> {
                binding.tag7.setBackgroundColor(Color.parseColor(viewData!!.themeColor))
                binding.tag7.setTextColor(Color.WHITE)
                idiomAdapter.setList(dynastyData[6].idioms)
            }

        }
        // The image, time and introduction come from the element picked above, so they always
        // match the list shown.
        GlideUtils.loadImage(dynastyIdiomInfo.photo,binding.ivDynasty)
        binding.tvTime.text = dynastyIdiomInfo.time
        binding.tvIntroduce.text = dynastyIdiomInfo.introduce
    }

    override fun onResume() {

    }
}
