/*
 * Ends a daily idiom session. It paints the background, two end images and the button colour from
 * the DailyNewIdiomViewData passed in. The button relaunches DailyNewIdiomActivity with that same
 * data plus an integer extra of 1, then finishes this screen so it does not stay on the back
 * stack.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityDailyNewIdiomEndBinding
import com.page.travel.util.GlideUtils
import unnamed.ImageLoader2
import unnamed.StringCipher

class DailyNewIdiomEndActivity : BaseActivity<EducationActivityDailyNewIdiomEndBinding>() {
    override fun inflateBinding(): EducationActivityDailyNewIdiomEndBinding {
        return EducationActivityDailyNewIdiomEndBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        val data = intent.getSerializableExtra(StringCipher.decrypt("")) as DailyNewIdiomViewData
        GlideUtils.loadBackground(data.bgImgUrl, binding.root)
        ImageLoader2.with(this@DailyNewIdiomEndActivity).load(data.endImgUrl1).into(binding.image)
        ImageLoader2.with(this@DailyNewIdiomEndActivity).load(data.endImgUrl2).into(binding.image2)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // accepts.
        binding.button.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.button.setOnClickListener {
            val intent = Intent(this@DailyNewIdiomEndActivity,DailyNewIdiomActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""),data)
            intent.putExtra(StringCipher.decrypt(""),1)
            startActivity(intent)
            finish()
        }
    }
}
