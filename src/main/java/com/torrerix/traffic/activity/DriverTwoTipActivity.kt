/*
 * Builds a numbered tips screen from two serializable intent extras: one item with a title and
 * nested tip entries, and one config with background and theme colors. onViewInflate stores both
 * extras and then calls initView. initView sets the background, title and back button. For each
 * first-level entry it adds a CusIvTextView to the container. Inside that view's llChildContainer
 * it adds a CusIvTextView2 for each second-level entry whose title is non-empty.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverTwoDataItem
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverTwoTipBinding
import com.torrerix.traffic.view.CusIvTextView
import com.torrerix.traffic.view.CusIvTextView2
import unnamed.AppInitializer
import unnamed.StringCipher

class DriverTwoTipActivity : BaseActivity<TrafficActivityDriverTwoTipBinding>() {

    /**
     * Nullable only until onViewInflate runs; the casts there either set both fields or throw.
     */
    private var dataItem: DriverTwoDataItem? = null
    private var viewData: DriverTypeExamViewData? = null


    private fun initView() {
        // run makes dataItem the receiver, so title and data come from it while it refers to
        // viewData; for the same reason, views need this@DriverTwoTipActivity as their context.
        dataItem?.run {
            viewData?.let {
                // The gradient is built before the image check, so an invalid color string throws
                // even when a background image URL is present.
                val colorA = Color.parseColor(it.bgColorStart)
                val colorB = Color.parseColor(it.bgColorEnd)
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(colorA, colorB)
                )
                if (it.bgImgUrl.isNotBlank()) {
                    GlideUtils.loadBackground(it.bgImgUrl, binding.root)
                } else binding.root.background = drawable
                binding.title.text = title
                binding.back.setOnClickListener {
                    finish()
                }
                // Clearing first means a repeated initView call rebuilds the list rather than
                // appending duplicate rows.
                binding.viewContainer.removeAllViews()
                data.forEachIndexed { index, dataTitle ->
                    val i = index + 1
                    val dataTitleView = CusIvTextView(this@DriverTwoTipActivity)
                    dataTitleView.setContent(dataTitle.titleSecond)
                    dataTitleView.setTipContent(dataTitle.tip)
                    // index < 10 covers displayed numbers 1 through 10, so 10 still gets the
                    // prefix; index 10 shows a bare "11".
                    if (index < 10)
                        dataTitleView.setNumber("${StringCipher.decrypt("")}$i")
                    else
                        dataTitleView.setNumber("$i")
                    dataTitleView.setNumberBg(it.themeColor)
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // 40dp side and top margins with no bottom margin; the vertical gap between
                    // rows comes from each row's top margin.
                    lp.setMargins(
                        AppInitializer.dp(40F),
                        AppInitializer.dp(40F),
                        AppInitializer.dp(40F),
                        0
                    )
                    dataTitleView.layoutParams = lp
                    binding.viewContainer.addView(dataTitleView)
                    if (dataTitle.dataSecond.isNotEmpty()) {
                        // This index shadows the outer one, so sub-numbering restarts at 1 under
                        // each entry. Skipped entries still use a number: titles ["a", "", "c"]
                        // show 1 and 3.
                        dataTitle.dataSecond.forEachIndexed { index, dataTitleThird ->
                            val i = index + 1
                            if (dataTitleThird.titleThird.isNotEmpty()) {
                                val dataTitleView2 = CusIvTextView2(this@DriverTwoTipActivity)
                                dataTitleView2.setContent(dataTitleThird.titleThird)
                                dataTitleView2.setNumber("$i")
                                dataTitleView2.setNumberBg(it.themeColor)
                                // Without an image URL the image is hidden instead of left empty.
                                if (dataTitleThird.imgUrl.isNotEmpty()) {
                                    dataTitleView2.setImg(dataTitleThird.imgUrl)
                                } else {
                                    dataTitleView2.hideImg()
                                }
                                // The !! throws if the CusIvTextView layout has no
                                // llChildContainer.
                                dataTitleView.findViewById<LinearLayout>(R.id.llChildContainer)!!
                                    .addView(dataTitleView2)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun inflateBinding(): TrafficActivityDriverTwoTipBinding {
        return TrafficActivityDriverTwoTipBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // A plain as cast, so a missing or mistyped extra throws here instead of leaving the field
        // null.
        dataItem =
            intent.getSerializableExtra(StringCipher.decrypt("")) as DriverTwoDataItem
        viewData =
            intent.getSerializableExtra(StringCipher.decrypt("")) as DriverTypeExamViewData
        initView()
    }
}
