package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.PoemsListAdapter
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationActivityPoemsListBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus as EventBusHelper
import unnamed.StringCipher

class PoemsListActivity : BaseActivity<EducationActivityPoemsListBinding>() {
    private var columnData: StudyColumnViewData? = null
    private var poemList = mutableListOf<PoemsDataItem>()
    private lateinit var adapter: PoemsListAdapter
    private var clickedPosition = -1
    private var columnKey = ""

    override fun inflateBinding(): EducationActivityPoemsListBinding {
        return EducationActivityPoemsListBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        EventBusHelper.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        if (event?.event == StringCipher.encrypt("")) {
            // Mark the last opened poem as learned and store the updated list
            if (clickedPosition != -1) {
                poemList[clickedPosition].isLearn = true
                adapter.setList(poemList)
                unnamed.MmkvManager.getInstance(this).putString(
                    columnKey + StringCipher.encrypt(
                        ""
                    ), Gson().toJson(poemList)
                )
            }
        }
    }

    override fun onViewInflate() {
        EventBusHelper.getDefault().register(this)
        columnData = intent.getSerializableExtra(StringCipher.encrypt("")) as StudyColumnViewData
        columnKey = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        val learnRecord = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        if (learnRecord.isNotEmpty()) {
            poemList =
                Gson().fromJson(learnRecord, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
        }
        initView()
    }

    private fun initView() {
        columnData?.let {
            val binding = getBinding()
            if(it.bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(
                    it.bgImgUrl,
                    getBinding().root
                )
            } else {
                binding.root.setBackgroundColor(Color.parseColor(it.themeColor))
            }

            when (columnKey) {
                StringCipher.encrypt("") -> binding.title.text = StringCipher.encrypt("")
                StringCipher.encrypt("") -> binding.title.text = StringCipher.encrypt("")
                StringCipher.encrypt("") -> binding.title.text = StringCipher.encrypt("")
            }
            binding.apply {
                backButton.setOnClickListener {
                    finish()
                }
                adapter = PoemsListAdapter(it.poemImg)
                recyclerView.layoutManager = GridLayoutManager(this@PoemsListActivity, 2)
                recyclerView.adapter = adapter
                adapter.addChildClickViewIds(R.id.ivBg)
                adapter.setOnItemChildClickListener { adapter, _, position ->
                    val mReview = adapter.getItem(position) as PoemsDataItem
                    clickedPosition = position
                    val intent = Intent(this@PoemsListActivity, PoemDetailActivity::class.java)
                    intent.putExtra(
                        StringCipher.encrypt(""),
                        mReview
                    )
                    intent.putExtra(
                        StringCipher.encrypt(""),
                        it.themeColor
                    )
                    intent.putExtra(
                        StringCipher.encrypt(""),
                        it.bgImgUrl
                    )
                    intent.putExtra(
                        StringCipher.encrypt(""),
                        StringCipher.encrypt("")
                    )
                    intent.putExtra(
                        StringCipher.encrypt(""),
                        it.analysisBgImgUrl
                    )
                    startActivity(intent)
                }
                adapter.setList(poemList)
            }
        }
    }
}
