/*
 * Shows the idioms cached in MMKV as a two-column grid, styled from the IdiomLearnViewData passed
 * in the launching intent. initView first reads the intent extra and parses the cached JSON into
 * storeList, then applies the background image or theme color and a vertical gradient. Only after
 * that does it call setupRecycler, so the adapter gets the parsed list. Tapping a cell starts
 * IdiomLearnDetailActivity with the same view data, a false flag and the tapped position.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomLearnAdapter
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationActivityIdiomLearnReviewBinding
import unnamed.MmkvManager
import unnamed.StringCipher

class IdiomLearnReviewActivity : BaseActivity<EducationActivityIdiomLearnReviewBinding>() {

    private var learnData: IdiomLearnViewData? = null
    private val idiomAdapter by lazy {
        IdiomLearnAdapter()
    }
    /**
     * Stays empty when the cache has no content, so the grid then shows no items.
     */
    private var storeList: List<IdiomStoreData> = mutableListOf()

    override fun inflateBinding(): EducationActivityIdiomLearnReviewBinding {
        return EducationActivityIdiomLearnReviewBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        initView()
    }

    private fun initView() {
        // 获取传入数据
        learnData = intent.getSerializableExtra(StringCipher.encrypt("")) as IdiomLearnViewData

        // 获取缓存列表
        val learnList = MmkvManager.getInstance(this).getString(StringCipher.encrypt(""), "")
        // Gson parsing is only tried when the cached string has content; the empty default leaves
        // storeList as it was.
        if (!learnList.isNullOrEmpty() && learnList.isNotEmpty()) {
            storeList = Gson().fromJson(learnList, object : TypeToken<List<IdiomStoreData>>() {}.type)
        }

        learnData?.let { data ->
            if (data.bgImgUrl.isNotBlank()) {
                GlideUtils.load(data.bgImgUrl, binding.root)
            } else {
                // themeColor must be a string Color.parseColor accepts, such as "#RRGGBB", or
                // parsing throws.
                binding.root.setBackgroundColor(Color.parseColor(data.themeColor))
            }
            // 渐变色
            val colors = intArrayOf(
                Color.parseColor(data.bgColorStart),
                Color.parseColor(data.bgColorEnd),
            )
            // Fades from bgColorStart at the top to bgColorEnd at the bottom, drawn on the
            // container over the root background.
            val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            binding.container.background = drawable

            binding.backButton.setOnClickListener {
                finish()
            }

            // Runs inside let, so the grid is only set up when learnData is present.
            setupRecycler()
        }
    }

    private fun setupRecycler() {
        binding.learnedList.layoutManager = GridLayoutManager(this, 2)
        binding.learnedList.adapter = idiomAdapter
        idiomAdapter.addChildClickViewIds(R.id.idiom)
        // position is the adapter index into storeList, so tapping the third cell passes 2 to the
        // detail screen.
        idiomAdapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(this, IdiomLearnDetailActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), learnData)
            intent.putExtra(StringCipher.encrypt(""), false)
            intent.putExtra(StringCipher.encrypt(""), position)
            startActivity(intent)
        }
        idiomAdapter.setList(storeList)
    }
}
