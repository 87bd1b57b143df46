/*
 * Shows the newest study plan stored as JSON in local MMKV storage, and offers add, edit and
 * view-more actions built on the view data parsed in setDataJson. setDataJson must run before
 * render: render registers the view on the event bus, wires the buttons and colors only when that
 * data is present, and then calls refreshView. refreshView rereads the stored list and switches
 * the plan container and buttons between the first-use and existing-plan layouts. A matching bus
 * event reruns refreshView on the main thread, and onRelease undoes the registration made in
 * render.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StudyPlanMoreActivity
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationStudyPlanViewBinding
import com.torrerix.education.dialog.StudyPlanAddDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus as EventDispatcher
import unnamed.MmkvManager
import unnamed.StringDecoder

class StudyPlanView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    constructor(context: Context) : this(context, null)

    /**
     * Inflated without a parent; init attaches the root as this view's child.
     */
    private val binding = EducationStudyPlanViewBinding.inflate(LayoutInflater.from(context))
    /**
     * refreshView replaces this only when the stored JSON is non-empty, so an empty read keeps the
     * earlier list.
     */
    private var planList: List<StudyPlanData> = mutableListOf()

    //通过setDataJson传入的数据
    private var planViewData: StudyPlanViewData? = null


    init {
        addView(binding.root)
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun render() {
        // Lets onMessageEvent receive posted events; onRelease must unregister, or the bus keeps a
        // reference to this view.
        EventDispatcher.getDefault().register(this)
        initListeners()
    }

    /**
     * 界面上的点击事件初始化
     */
    private fun initListeners() {
        // Without prior setDataJson, the buttons keep their default colors and get no click
        // listeners, but refreshView still runs.
        if (planViewData != null) {
            val bgColor = planViewData!!.themeColor
            // Color.parseColor throws IllegalArgumentException unless themeColor is a color string
            // such as "#RRGGBB".
            binding.addNowButton.setBackgroundColor(Color.parseColor(bgColor))
            binding.editPlanButton.setBackgroundColor(Color.parseColor(bgColor))
            with(binding) {
                //点击添加
                addNowButton.setOnClickListener {
                    // The lambda reads planViewData at click time, so a later setDataJson changes
                    // what the dialog receives.
                    StudyPlanAddDialog(
                        context,
                        isEdit = false,
                        viewData = planViewData!!
                    ).show()
                }
                //点击编辑，打开学习计划的添加弹窗，以编辑模式显示
                editPlanButton.setOnClickListener {
                    StudyPlanAddDialog(
                        context,
                        isEdit = true,
                        viewData = planViewData!!
                    ).show()
                }
                //点击查看更多，跳到学习计划列表界面
                moreButton.setOnClickListener {
                    val intent = Intent(context, StudyPlanMoreActivity::class.java)
                    // Passes the whole view data to the list screen as an intent extra.
                    intent.putExtra(StringDecoder.decode(""), planViewData)
                    context.startActivity(intent)
                }
            }
        }

        refreshView()
    }

    private fun refreshView() {
        val mmkv = MmkvManager.getInstance3(context)
        // The "" default means nothing has been stored yet, so parsing is skipped below.
        val json = mmkv.getString(StringDecoder.decode(""), "")
        //字符串类型的数据所携带的数据，与实际使用的数据不一致，需要转换下
        if (json != null && json.isNotEmpty()) {
            // The anonymous TypeToken subclass keeps the List<StudyPlanData> element type at
            // runtime, so Gson builds StudyPlanData items rather than generic maps.
            val listType = object : TypeToken<List<StudyPlanData>>() {}.type
            planList = Gson().fromJson(json, listType)
        }
        //如果长度大于0，肯定是有过计划的，但不一定是空的，需要根据planState去识别
        if (planList.isNotEmpty()) {
            binding.planContainer.visibility = View.VISIBLE
            binding.editPlanButton.visibility = View.VISIBLE
            binding.addNowButton.visibility = View.GONE
            //这里显示的是 最新的一个数据，列表在点查看更多的时候才显示
            val last = planList.size - 1
            binding.planTitle.text = planList[last].planTitle
            binding.planDate.text = planList[last].planDate
            binding.planState.text = planList[last].planState
            // A newest plan in this particular state brings back the add button with new text and
            // hides edit; any other state keeps edit visible and add hidden.
            if (planList[last].planState == StringDecoder.decode("")) {
                binding.planState.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.addNowButton.text = StringDecoder.decode("")
                binding.addNowButton.visibility = View.VISIBLE
                binding.editPlanButton.visibility = View.GONE
            } else {
                binding.planState.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.addNowButton.visibility = View.GONE
                binding.editPlanButton.visibility = View.VISIBLE
            }
        } else {
            //空集合，说明是第一次进行使用
            binding.addNowButton.text = StringDecoder.decode("")
            binding.planContainer.visibility = View.GONE
            binding.editPlanButton.visibility = View.GONE
            binding.addNowButton.visibility = View.VISIBLE
            binding.addNowButton.visibility = View.VISIBLE
        }
    }

    /**
     * 收到学习计划更新的事件时刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // Only events whose name matches this key reload the plan; other BaseEventData posts are
        // ignored.
        if (event?.event == StringDecoder.decode("")) {
            refreshView()
        }
    }

    override fun onRelease() {
        EventDispatcher.getDefault().unregister(this)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Only replaces the data; button colors and listeners are set up from it at the next
        // render.
        planViewData = Gson().fromJson(dataJson, StudyPlanViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
