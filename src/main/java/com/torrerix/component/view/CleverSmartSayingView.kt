/*
 * Shows one idiom at a time from a list fetched by a request. A button steps to the next entry and
 * wraps back to the first after the last one. setDataJson supplies the theme colors and image
 * URLs, which render applies through applyTheme. applyTheme also starts the request, and its
 * observer fills showList and redraws. The current position is saved to MMKV on pause and read
 * back on resume, with 0 as the default.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.CleverSmartSayingShowData
import com.torrerix.component.data.CleverSmartSayingViewData
import com.torrerix.component.databinding.ComponentCleverSmartSayingViewBinding
import com.torrerix.component.viewmodel.JsonViewModel
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher

class CleverSmartSayingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    private val binding = ComponentCleverSmartSayingViewBinding.inflate(LayoutInflater.from(context))

    private var currentIndex = 0
    /**
     * Stays empty until the request's LiveData delivers entries. While it is empty,
     * showCurrentIdiom sends the request again instead of drawing.
     */
    private var showList: List<CleverSmartSayingShowData> = mutableListOf()

    init {
        addView(binding.root)
    }

    override fun onPause() {
        MmkvManager.getMmkv(context).putInt(StringCipher.encrypt(""), currentIndex)
    }

    /**
     * Must be set through setDataJson before render, because applyTheme parses its color strings.
     */
    private var data: CleverSmartSayingViewData? = null
    override fun onResume() {
        currentIndex = MmkvManager.getMmkv(context).getInt(StringCipher.encrypt(""), 0)
    }

    override fun render() {
        ImageLoader2.with(context)
            .load(StringCipher.encrypt(""))
            .into(binding.sayingBtmTitleImg)
        applyTheme()

        // 初始化显示成语
        showCurrentIdiom()

        // 换一换按钮点击事件
        binding.sayingControl.setOnClickListener {
            currentIndex++ // 切换到下一个成语
            showCurrentIdiom()
        }
    }
    override fun onRelease() {
    }

    private fun applyTheme() {
        // Both strings must be in a format that Color.parseColor accepts, such as "#FF0000".
        val color = Color.parseColor(data?.themeColor)
        val docColor = Color.parseColor(data?.docColor)
        ImageLoader2.with(context)
            .load(data?.docImgUrl)
            .into(binding.sayingTopDecorateImg)
        ImageLoader2.with(context)
            .load(data?.docImgUrl)
            .into(binding.sayingBtmDecorateImg)
        ImageLoader2.with(context)
            .load(data?.titleImgUrl)
            .into(binding.sayingTopTitleImg)

        binding.sayingTopTitleText.setTextColor(color)
        binding.sayingTopTitleOut.setTextColor(color)
        binding.sayingTopTitleExplain.setTextColor(color)
        binding.sayingBtmTitleText.setTextColor(color)
        binding.sayingControl.setTextColor(color)

        binding.sayingContentContainer.setBackgroundColor(docColor)
        binding.sayingBtmContentContainer.setBackgroundColor(docColor)

        getHttpData()
    }

    private fun getHttpData(){
        val viewModel = JsonViewModel()

        // The view itself is passed as the lifecycle owner, so updates arrive only while its
        // lifecycle allows. An empty result leaves the display unchanged.
        viewModel.dataLiveData<CleverSmartSayingShowData>().observe(this) { data: List<CleverSmartSayingShowData> ->
            showList = data
            if (data.isNotEmpty()) showCurrentIdiom()
        }

        // Requests entries with the arguments 1 and 50 and delivers the results into the LiveData
        // observed above.
        viewModel.requestList(
            StringCipher.encrypt(""),
            1, 50, CleverSmartSayingShowData::class.java, viewModel.dataLiveData()
        )
    }

    private fun showCurrentIdiom() {
        // Set on every call so the introduction text can scroll when it is longer than its box.
        binding.sayingBtmContentText.movementMethod = ScrollingMovementMethod.getInstance()
        showList.let {
            // The index may already be past the end after a click or a restore from MMKV. For
            // example, with 50 entries, index 49 plus one click gives 50, which is reset to 0
            // below.
            if (it.isNotEmpty()) {
                // wrap around to the first entry
                if (currentIndex >= it.size) { currentIndex = 0 }
                binding.sayingTopTitleText.text = it[currentIndex].idiom
                binding.sayingTopTitleOutText.text = it[currentIndex].origin
                binding.sayingTopTitleExplainText.text = it[currentIndex].explanation
                binding.sayingBtmContentText.text = it[currentIndex].introduction
            }else{
                getHttpData()
            }
        }
    }

    override fun setDataJson(dataJson: String) {
        // Blank input is not skipped here and goes straight to Gson.
        data = Gson().fromJson(dataJson, CleverSmartSayingViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}
}
