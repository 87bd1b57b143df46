/*
 * Shows one idiom: its four characters on separate tiles, plus its explanation, example and
 * source, over a background taken from a second JSON payload. onViewInflate first runs initView,
 * which wires the back button and scrolling and fills the content from the idiom JSON extra. It
 * then runs initData, which picks the background from the ACommonData JSON extra. Either extra may
 * be missing or blank, and in that case its part is skipped.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationActivityIdiomDetailBinding
import unnamed.ImageLoader2
import unnamed.StringCipher

class IdiomDetailActivity : BaseActivity<EducationActivityIdiomDetailBinding>() {

    override fun inflateBinding(): EducationActivityIdiomDetailBinding {
        return EducationActivityIdiomDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initView() {
        binding.idiomBack.setOnClickListener {
            finish()
        }
        // Scrolling movement lets these three long texts scroll inside their fixed-size views
        // rather than being cut off.
        binding.idiomExplain.movementMethod = ScrollingMovementMethod.getInstance()
        binding.idiomFrom.movementMethod = ScrollingMovementMethod.getInstance()
        binding.idiomExample.movementMethod = ScrollingMovementMethod.getInstance()

        // A missing extra becomes an empty string, so the isNotBlank check covers both a missing
        // and a blank payload.
        val idiomJson = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        if(idiomJson.isNotBlank()){
            val item = Gson().fromJson(idiomJson, IdiomStoreData::class.java)
            // name must have at least four characters. Characters 0 to 3 go to tiles idiom1 to
            // idiom4, and any further characters are not shown.
            binding.idiom1.idiomText.text = item.name[0].toString()
            binding.idiom2.idiomText.text = item.name[1].toString()
            binding.idiom3.idiomText.text = item.name[2].toString()
            binding.idiom4.idiomText.text = item.name[3].toString()

            ImageLoader2.with(applicationContext).load(StringCipher.encrypt("")).into(binding.idiom1.bgImage)
            ImageLoader2.with(applicationContext).load(StringCipher.encrypt("")).into(binding.idiom2.bgImage)
            ImageLoader2.with(applicationContext).load(StringCipher.encrypt("")).into(binding.idiom3.bgImage)
            ImageLoader2.with(applicationContext).load(StringCipher.encrypt("")).into(binding.idiom4.bgImage)

            binding.idiomExplain.text = item.explain
            binding.idiomExample.text = item.example
            binding.idiomFrom.text = item.from
        }
    }

    private fun initData() {
        val aCommonDataJson = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        if(aCommonDataJson.isNotBlank()){
            val viewData = Gson().fromJson(aCommonDataJson,ACommonData::class.java)
            // A non-blank image URL takes priority. Without one, a left-to-right gradient is used
            // only when both colours are non-blank. With neither, the root keeps the background
            // from its layout. Color.parseColor throws on a colour string it cannot parse.
            if(viewData.bgImgUrl.isNullOrBlank() == false){
                GlideUtils.loadBackground(viewData.bgImgUrl ?: "",binding.root)
            }else if(viewData.bgColorStart.isNullOrBlank() == false && viewData.bgColorEnd.isNullOrBlank() == false){
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,  // 设置渐变的方向
                    intArrayOf(
                        Color.parseColor(viewData.bgColorStart),
                        Color.parseColor(viewData.bgColorEnd)
                    )
                )
                binding.root.setBackground(drawable)
            }
        }
    }

}
