/*
 * Shows one idiom card at a time (image, name, explanation and allusion) from a list fetched
 * through JsonEducationViewModel, themed with colors and image URLs parsed from the data JSON.
 * render calls initViews, which attaches the layout, starts the request and wires the clicks, and
 * then applyTheme, which reads viewData, so setDataJson has to run before render. When the list
 * arrives through LiveData, showCurrentItem restores the saved index, advances it according to
 * today's flag from InkIdiomViewModel, and wraps it to zero at the end of the list. onPause stores
 * the index, and the round button only flips the hidden layout when today's flag is 2.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.InkBindBoxBindQueData
import com.torrerix.education.data.InkBindBoxViewData
import com.torrerix.education.databinding.EducationInkBindBoxViewBinding
import com.torrerix.education.viewmodel.InkIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.AppConfig2
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher

class InkBindBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding: EducationInkBindBoxViewBinding = EducationInkBindBoxViewBinding.inflate(LayoutInflater.from(context))

    private var bindQueList: MutableList<InkBindBoxBindQueData> = mutableListOf()
    /**
     * True means ffffLayout is invisible and rndImage shows buttonImgUrl1; each permitted click
     * inverts it.
     */
    private var isFlipped = true // 记录当前是否为翻面状态
    private var currentIndex = 0
    /**
     * Set only by setDataJson; applyTheme and onToggleClick take their colors and button URLs from
     * it.
     */
    private var viewData: InkBindBoxViewData? = null
    private var isReady = false

    override fun render() {
        initViews()
        applyTheme()
    }

    override fun onResume() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, InkBindBoxViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }

    override fun onPause() {
        // Writes the index so that the next showCurrentItem starts from this card.
        MmkvManager.getInstance3(context).putInt(StringCipher.encrypt(""), currentIndex)
    }

    private fun updateList(viewDataList: List<InkBindBoxBindQueData>) {
        bindQueList = viewDataList.toMutableList()
        showCurrentItem()
    }

    private fun initViews() {
        addView(binding.root)
        getHttpData()
        binding.inkBindBackImage.setOnClickListener {

            (context as Activity).finish()
        }
        binding.rndImage.setOnClickListener { onToggleClick() }
        binding.tipText.text = StringCipher.encrypt("")
    }

    /**
     * 请求列表数据，结果通过 LiveData 回传
     */
    private fun getHttpData() {

        val jsonViewModel = JsonEducationViewModel()
        // Runs each time the LiveData receives a list; each run replaces bindQueList and redraws
        // the card.
        jsonViewModel.inkBindBoxBindQue.observe(this) {

            updateList(it)

        }
        lifecycleScope.launch {
            jsonViewModel.requestSplitData(
                StringCipher.encrypt(
                    ""
                ), 1, 100, InkBindBoxBindQueData::class.java, jsonViewModel.inkBindBoxBindQue
            )
        }
    }

    private fun onToggleClick() {
        // Flags are keyed by AppConfig2.today() and reloaded on every click, so a flag saved since
        // the last click is seen.
        val map = InkIdiomViewModel().loadFlags(context)
        val flag = map[AppConfig2.today()]
        // 仅当渠道标记为2时才允许切换
        if (flag != null && flag == 2) {
            // Both branches change visibility, the button image and the tip text together, so the
            // three stay in step with isFlipped.
            if (isFlipped) {
                isFlipped = false
                binding.ffffLayout.visibility= VISIBLE
                val imageView = binding.rndImage
                val newImageUrl = viewData?.buttonImgUrl2
                ImageLoader2.with(context).load(newImageUrl).into(imageView)
                binding.tipText.text = StringCipher.encrypt("")

            } else {
                isFlipped = true
                binding.ffffLayout.visibility= INVISIBLE
                val imageView = binding.rndImage
                val newImageUrl = viewData?.buttonImgUrl1
                ImageLoader2.with(context).load(newImageUrl).into(imageView)
                binding.tipText.text = StringCipher.encrypt("")
            }
        } else {
            Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()

        }
    }

    // 在showCurrentItem方法中更新ImageView的图片
    private fun showCurrentItem() {

        // Starts from the stored index, or 0 when nothing has been stored.
        currentIndex = MmkvManager.getInstance3(context).getInt(StringCipher.encrypt(""), 0)

        val today = AppConfig2.today()
        val model = InkIdiomViewModel()
        val map = model.loadFlags(context)

        // 按渠道标记推进索引并更新标记
        if (!map.containsKey(today)) {
            // The map was loaded before this save, so the checks below still see no flag for
            // today. For example, stored 4 with no entry gives 5 and a saved flag of 0.
            currentIndex += 1 // 增加currentIndex
            InkIdiomViewModel().saveFlag(context, 0)
        }
        val flag1 = map[today]
        // Flag 1 is replaced by 2, so this extra step happens once. For example, stored 2 with
        // flag 1 gives 3.
        if (flag1 != null && flag1 == 1) {
            currentIndex += 1 // 增加currentIndex
            InkIdiomViewModel().saveFlag(context, 2)
        }

        val flag3 = map[today]
        // Flag 3 keeps the index and only sets the flag to 2.
        if (flag3 != null && flag3 == 3) {
            InkIdiomViewModel().saveFlag(context, 2)
        }

        // With 10 items, an index of 10 becomes 0, so the cards cycle.
        if (currentIndex == bindQueList.size) {
            currentIndex = 0 // 当到达最后一项时，将索引重置为0，循环展示
        }

        val imageView = binding.imgImage
        val imageUrl = bindQueList[currentIndex].img

        ImageLoader2.with(context)
            .load(imageUrl)
            .into(imageView)

        binding.exeText.text = bindQueList[currentIndex].explain
        binding.outText.text = bindQueList[currentIndex].allusion
        binding.idiomText.text = bindQueList[currentIndex].name
    }

    /**
     * Each color string goes through Color.parseColor. rndImage starts with buttonImgUrl1, which
     * matches the initial isFlipped value of true.
     */
    private fun applyTheme() {
        ImageLoader2.with(context).load(StringCipher.encrypt("")).into(binding.inkBindBackImage)
        binding.titleText.setTextColor(Color.parseColor(viewData?.titleColor))
        binding.tipText.setTextColor(Color.parseColor(viewData?.themeColor))
        binding.exeText.setTextColor(Color.parseColor(viewData?.themeColor))
        binding.outText.setTextColor(Color.parseColor(viewData?.themeColor))
        binding.container1Button.setBackgroundColor(Color.parseColor(viewData?.container1Color))
        binding.idiomText.setTextColor(Color.parseColor(viewData?.themeColor))
        ImageLoader2.with(context).load(viewData?.buttonImgUrl1).into(binding.rndImage)

    }

}
