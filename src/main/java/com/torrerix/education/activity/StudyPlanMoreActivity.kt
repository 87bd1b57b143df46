/*
 * Lists the user's saved study plans, which are stored as a JSON string in MMKV, and keeps the
 * list in step with that store. onViewInflate registers with EventBus before initView runs.
 * initView applies the plan theme from the intent, parses the stored list and binds it to the
 * adapter. When a matching event arrives on the main thread, onMessageEvent reads and parses the
 * store again and switches the empty views. onDestroy unregisters. Tapping an item's container
 * opens StudyPlanAddDialog for that position.
 */
package com.torrerix.education.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.StudyPlanAdapter
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationActivityStudyPlaneMoreBinding
import com.torrerix.education.dialog.StudyPlanAddDialog
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus
import unnamed.MmkvManager
import unnamed.StringCipher

class StudyPlanMoreActivity : BaseActivity<EducationActivityStudyPlaneMoreBinding>() {
    private var planData: StudyPlanViewData? = null
    private lateinit var mmkv: MMKV
    /**
     * Replaced as a whole after each parse, never edited in place; each new list is handed to the
     * adapter.
     */
    private var planList: MutableList<StudyPlanData> = mutableListOf()
    /**
     * Lazy, so setupRecyclerView and onMessageEvent work on the same adapter instance.
     */
    private val adapter by lazy { StudyPlanAdapter() }
    private fun initView() {
        mmkv = MmkvManager.getInstance(this)
        // The empty default sends an absent key into the empty-state branch below.
        val data = mmkv.getString(StringCipher.decode(""), "")
        planData = intent.getSerializableExtra(StringCipher.decode("")) as StudyPlanViewData
        binding.apply {
            if (planData != null) {
                // A non-blank image URL wins over the gradient; with a blank URL, the background
                // fades top to bottom from bgColorStart to bgColorEnd.
                if (planData!!.bgImgUrl.isNotBlank()) {
                    val url = planData!!.bgImgUrl
                    GlideUtils.loadImage(url, binding.root)
                } else {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor(planData!!.bgColorStart),
                            Color.parseColor(planData!!.bgColorEnd)    // 结束颜色
                        )
                    )
                    binding.root.background = gradientDrawable
                }
            }
            back.setOnClickListener {
                finish()
            }
            // When stored data exists, only the list is replaced, and the empty views keep their
            // layout visibility.
            if (!data.isNullOrEmpty()) {
                val gson = Gson()
                val type = object : TypeToken<MutableList<StudyPlanData>>() {}.type
                val studyPlanData: MutableList<StudyPlanData> = gson.fromJson(data, type)
                planList = studyPlanData
            } else {
                empty.isVisible = true
                tvEmpty.isVisible = true
            }
        }
        setupRecyclerView()
    }


    private fun setupRecyclerView() {
        binding.planRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.planRv.adapter = adapter
        // Child clicks are reported only for ids registered here, so a tap must land on
        // planContainer to open the dialog.
        adapter.addChildClickViewIds(R.id.planContainer)
        adapter.setOnItemChildClickListener { _, view, position ->
            // 在这里处理Item点击事件

            val dialog: Dialog? = planData?.let { StudyPlanAddDialog(this, true, position, it) }
            dialog?.show()
        }
        // Runs after the parse in initView, so the adapter gets either the loaded plans or the
        // initial empty list.
        adapter.setList(planList)
    }

    override fun inflateBinding(): EducationActivityStudyPlaneMoreBinding {
        return EducationActivityStudyPlaneMoreBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        // Pairs with the registration in onViewInflate, so events stop reaching this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the views below can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // For a null event the receiver is null, and Kotlin's nullable equals returns false
        // against the non-null decoded string, so the event is ignored.
        if (event?.event.equals(StringCipher.decode(""))) {
            val data = mmkv.getString(StringCipher.decode(""), "")
            val gson = Gson()
            val type = object : TypeToken<MutableList<StudyPlanData>>() {}.type
            val studyPlanData: MutableList<StudyPlanData> = gson.fromJson(data, type)
            planList = studyPlanData
            // The adapter is refreshed only when plans exist; the other branch only shows the
            // empty views.
            if (planList.size > 0) {
                binding.apply {
                    empty.isVisible = false
                    tvEmpty.isVisible = false
                    adapter.setList(planList)
                }
            } else {
                binding.apply {
                    empty.isVisible = true
                    tvEmpty.isVisible = true
                }
            }
        }
    }

    override fun onViewInflate() {
        // Registration happens before initView so that this subscriber is active as soon as the
        // screen is set up.
        EventBus.getDefault().register(this)
        initView()
    }
}
