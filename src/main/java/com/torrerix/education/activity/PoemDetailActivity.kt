package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationActivityPoemDetailBinding
import org.greenrobot.eventbus.EventBus as EventBusHelper
import unnamed.StringCipher

class PoemDetailActivity : BaseActivity<EducationActivityPoemDetailBinding>() {
    private var poemItem: PoemsDataItem? = null
    private var themeColor = StringCipher.encrypt("")
    private var bgImgUrl = ""
    private var analysisBgImgUrl = ""
    private var topText = ""
    private var bottomText = ""
    override fun inflateBinding(): EducationActivityPoemDetailBinding {
        return EducationActivityPoemDetailBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        poemItem = intent.getSerializableExtra(StringCipher.encrypt("")) as PoemsDataItem
        themeColor =
            intent.getStringExtra(StringCipher.encrypt("")) ?: StringCipher.encrypt("")
        bgImgUrl = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        analysisBgImgUrl =
            intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        topText = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        bottomText =
            intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        initView()
    }

    private fun initView() {
        val binding = getBinding()
        poemItem?.let {
            binding.apply {
                backLabel.text = topText
                this.title.text = bottomText
                analysisButton.setBackgroundColor(Color.parseColor(themeColor))
                GlideUtils.loadBackground(
                    bgImgUrl,
                    getBinding().root
                )
                poemTitle.text = it.title
                author.text = it.author
                content.text = it.content
                backButton.setOnClickListener {
                    finish()
                }
                backLabel.setOnClickListener {
                    finish()
                }
                analysisButton.setOnClickListener {
                    val intent = Intent(this@PoemDetailActivity, PoemAnalysisActivity::class.java)
                    intent.putExtra(
                        StringCipher.encrypt(""),
                        poemItem
                    )
                    intent.putExtra(
                        StringCipher.encrypt(""),
                        analysisBgImgUrl
                    )
                    startActivity(intent)
                    EventBusHelper.getDefault().post(BaseEventData(StringCipher.encrypt("")))
                    EventBusHelper.getDefault().post(BaseEventData(StringCipher.encrypt("")))
                    // Add the poem's title to the stored list of learned poems
                    val learnRecord =
                        unnamed.MmkvManager.getInstance(this@PoemDetailActivity).getString(StringCipher.encrypt(""), "")
                    if (learnRecord.isNullOrEmpty()) {
                        val list = arrayListOf<String>()
                        list.add(poemItem!!.title)
                        unnamed.MmkvManager.getInstance(this@PoemDetailActivity).putString(
                            StringCipher.encrypt(""),
                            Gson().toJson(list)
                        )
                    } else {
                        val gsonType = object : TypeToken<MutableList<String>>() {}.type
                        val list =
                            Gson().fromJson<MutableList<String>>(learnRecord, gsonType)
                        if (!list.contains(poemItem!!.title)) {
                            list.add(poemItem!!.title)
                            unnamed.MmkvManager.getInstance(this@PoemDetailActivity).putString(
                                StringCipher.encrypt(""),
                                Gson().toJson(list)
                            )
                        }
                    }
                }
            }
        }
    }
}
