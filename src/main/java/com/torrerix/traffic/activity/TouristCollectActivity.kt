/*
 * Lists Travel routes in a RecyclerView and opens TouristEvaluateActivity for the tapped one. The
 * shown list starts from viewModel.loadTouristList, and a second list, collectedTravels, is parsed
 * from a JSON intent extra. Both are then replaced whenever TravelLiveData emits: recordList feeds
 * the shown list and travelList feeds collectedTravels. On a tap, the activity sends
 * collectedTravels as JSON, the tapped item's index within that list and the background string, so
 * the next screen edits the matching entry.
 */
package com.torrerix.traffic.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.Travel
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.adapter.TouristAdapter
import com.torrerix.traffic.databinding.TrafficActivityTouristCollectBinding
import com.torrerix.traffic.viewmodel.TouristViewmodel
import unnamed.StringCipher
import unnamed.TravelLiveData

class TouristCollectActivity : BaseActivity<TrafficActivityTouristCollectBinding>() {

    // 旅游路线列表
    private var travels: List<Travel> = ArrayList()

    // 创建一个适配器对象
    private var adapter = TouristAdapter()

    // 获取传递过来的旅游路线列表
    private var collectedTravels: List<Travel> = ArrayList()

    // 创建一个视图模型对象
    private var viewModel = TouristViewmodel()

    override fun inflateBinding(): TrafficActivityTouristCollectBinding {
        // 创建一个绑定对象（ViewBinding），用于绑定布局和视图
        return TrafficActivityTouristCollectBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * initView runs first so the adapter is attached before readIntentData fills it.
     */
    override fun onViewInflate() {
        // 初始化界面视图
        initView()
        // 读取Intent中的数据
        readIntentData()
        // Observers are bound to this activity's lifecycle. Values posted by
        // TouristEvaluateActivity while this screen is behind it arrive when it returns to the
        // foreground and overwrite the lists set in readIntentData.
        val liveData = TravelLiveData
        // 观察列表
        liveData.recordList.observe(this) { travels ->
            this.travels = travels
            adapter.setList(travels)
        }
        // 观察旅游路线列表
        liveData.travelList.observe(this) { collectedTravels ->
            this.collectedTravels = collectedTravels
        }
    }

    private fun readIntentData() {
        // 从Intent中获取传递过来的旅游路线列表数据
        val json = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        if (json.isNotBlank()) {
            // A blank or missing extra leaves collectedTravels as the empty list.
            collectedTravels = Gson().fromJson(json, object : TypeToken<List<Travel>>() {}.type)
        }
        // The shown list comes from the view model, not from the intent, so it is filled even when
        // no JSON was passed.
        travels = viewModel.loadTouristList(this)
        adapter.setList(travels)
    }

    private fun initView() {
        val bg = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        if (bg.isNotBlank()) {
            //加载背景
            GlideUtils.loadBackground(bg, binding.root)
        }
        // 设置RecyclerView的布局管理器和适配器
        binding.touristRecycler.layoutManager = LinearLayoutManager(this)
        binding.touristRecycler.adapter = adapter

        // 设置RecyclerView的点击事件监听
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this@TouristCollectActivity, TouristEvaluateActivity::class.java)
            val collectString = Gson().toJson(collectedTravels)
            // The position is looked up in collectedTravels, not in the shown list. indexOf uses
            // Travel equality and gives -1 when no match exists.
            val pos: Int = collectedTravels.indexOf(travels[position])
            intent.putExtra(StringCipher.encrypt(""), collectString)
            intent.putExtra(StringCipher.encrypt(""), pos)
            // bg is captured from the enclosing initView, so the next screen gets the same
            // background value read here.
            intent.putExtra(StringCipher.encrypt(""), bg)
            startActivity(intent)
        }

        // 返回按钮
        binding.touristBack.setOnClickListener {
            finish()
        }

    }
}
