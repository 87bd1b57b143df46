/*
 * Edits one Travel route's rating, evaluation text, visit record and plan flag. loadData parses a
 * JSON list from the intent and picks the entry at the passed position to fill the views. It also
 * loads the full tourist list and the collected list from the view model. saveRating writes the
 * edits into matching entries of both the intent list and the tourist list, then persists the
 * tourist list. It adds, replaces or removes the entry in the collected list according to the plan
 * toggle, persists that list, and posts both lists to TravelLiveData for TouristCollectActivity to
 * observe.
 */
package com.torrerix.traffic.activity

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.Travel
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficActivityTouristRatingBinding
import com.torrerix.traffic.viewmodel.TouristViewmodel
import unnamed.ImageLoader2
import unnamed.StringCipher
import unnamed.TravelLiveData

class TouristEvaluateActivity : BaseActivity<TrafficActivityTouristRatingBinding>() {

    /**
     * Tracks the plan icon state: loaded from travel.isPlan, flipped on each tap and written back
     * to isPlan on save.
     */
    private var collected = false

    // 旅游路线列表
    private var travels: List<Travel> = ArrayList()

    // 传递过来的旅游路线列表
    private var intentTravels: List<Travel> = ArrayList()

    // 收藏的旅游路线列表
    private var collectedTravels: MutableList<Travel> = ArrayList()

    // 创建一个视图模型对象
    private var viewModel = TouristViewmodel()

    // 当前滚动到顶部
    private var isScrolledToTop = true

    //获取的数据集合中的下标
    private var position = 0

    override fun inflateBinding(): TrafficActivityTouristRatingBinding {
        // 创建一个绑定对象（ViewBinding），用于绑定布局和视图
        return TrafficActivityTouristRatingBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Listeners are attached before loadData calls setText, so stored text of 200 or more
     * characters also triggers the length toast.
     */
    override fun onViewInflate() {
        // 初始化界面视图
        initView()
        // 加载数据
        loadData()
    }

    private fun initView() {
        // 设置评分控件的图片和是否可点击
        binding.touristRating.setGrayStarImg(R.mipmap.ic_tourist_gray)
        binding.touristRating.isClickable = true
        binding.touristBack.setOnClickListener {
            finish()
        }
        // 设置评价编辑框的文本变化监听
        binding.touristEvaluate.addTextChangedListener(afterTextChanged = { text ->
            if (text != null && text.length >= 200) {
                // afterTextChanged fires on every edit, so the toast repeats on each change while
                // the length stays at 200 or above.
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            }
        })
        // 设置游览记录编辑框的文本变化监听
        binding.touristRecord.addTextChangedListener(afterTextChanged = { text ->
            if (text != null && text.length >= 200) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            }
        })

        // This listener is called on every global layout pass, not only when the keyboard opens or
        // closes.
        binding.touristRecord.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 获得根视图窗口可见区域。
                    val r = android.graphics.Rect()
                    // r.bottom is the bottom of the visible window area. With a root height of
                    // 2000 and r.bottom of 1600, the gap is 400, which exceeds 300 (15%), so the
                    // keyboard case runs.
                    binding.root.getWindowVisibleDisplayFrame(r)

                    // 获取根视图的高度
                    val screenHeight: Int = binding.root.height

                    // 判断是不是键盘弹出导致页面布局变化
                    if (screenHeight - r.bottom > screenHeight * 0.15) {
                        //键盘弹出
                        binding.root.scrollBy(0, 500)
                        // Records that the root was scrolled down by the keyboard case.
                        isScrolledToTop = false
                    } else {
                        //关闭键盘
                        if (isScrolledToTop) {
                            // 滚动到顶部
                            binding.root.scrollTo(0, 0)
                        } else {
                            // 同样滚动到顶部
                            binding.root.scrollTo(0, 0)
                        }
                    }
                }
            })

        binding.touristCollect.setOnClickListener {
            collected = !collected
            if (collected) {
                binding.touristCollect.setImageResource(R.mipmap.traffic_ic_tourist_collect_true)
            } else {
                binding.touristCollect.setImageResource(R.mipmap.traffic_ic_tourist_collect)
            }
        }
        // 设置保存按钮的点击事件监听
        binding.touristSave.setOnClickListener {
            // 当点击保存按钮时，保存用户的评价和游览记录
            saveRating() // 自定义的保存方法
            //返回上一页
            finish()
        }
    }

    /**
     * 保存用户的评价和游览记录
     */
    private fun saveRating() {
        // Both indexOf lookups run before any field is changed, so they match Travel objects on
        // the values as loaded.
        Log.d(StringCipher.encrypt(""), intentTravels[position].toString())
        //游览轨迹中当前位置
        val index = travels.indexOf(intentTravels[position])
        //收藏路线中当前位置
        val indexOf = collectedTravels.indexOf(intentTravels[position])
        //更新评分
        travels[index].rating = binding.touristRating.rating
        // intentTravels comes from its own Gson parse, so its entry is a separate object and is
        // updated alongside travels[index].
        intentTravels[position].rating = binding.touristRating.rating
        //更新评价
        travels[index].envalate = binding.touristEvaluate.text.toString()
        intentTravels[position].envalate = binding.touristEvaluate.text.toString()
        //更新游览记录
        travels[index].record = binding.touristRecord.text.toString()
        intentTravels[position].record = binding.touristRecord.text.toString()
        //更新是否加入计划
        travels[index].isPlan = collected
        intentTravels[position].isPlan = collected
        // 通过LiveData传递更新后的旅游路线列表
        val liveTravel = TravelLiveData
        // postValue delivers on the main thread later. TouristCollectActivity stores this list as
        // its collectedTravels.
        liveTravel.travelList.postValue(intentTravels)
        // 保存旅游路线
        viewModel.saveTouristList(travels, this)
        // When collected is true, an existing match is replaced or the entry is appended. When it
        // is false, a match is removed, and nothing happens if none exists.
        if (collected) {
            if (indexOf != -1) {
                //当前旅游路线修改当前位置
                collectedTravels[indexOf] = intentTravels[position]
            } else {
                //当前旅游路线添加
                collectedTravels.add(intentTravels[position])
            }
        } else {
            if (indexOf != -1) {
                //当前旅游路线删除
                collectedTravels.removeAt(indexOf)
            }
        }
        // 保存收藏的旅游路线
        viewModel.saveCollectList(collectedTravels, this)
        // TouristCollectActivity shows recordList in its RecyclerView, so the collected list
        // becomes the list displayed there.
        liveTravel.recordList.postValue(collectedTravels)
    }

    /**
     * 加载用户的评价和游览记录
     */
    private fun loadData() {
        val bg = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        if (bg.isNotBlank()) {
            //加载背景
            GlideUtils.loadBackground(bg, binding.root)
        }
        // 从Intent中获取评分数据
        val intentData = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        // Falls back to index 0 when the extra is absent.
        position = intent.getIntExtra(StringCipher.encrypt(""), 0)
        if (intentData.isNotBlank()) {
            // 从评分数据中获取旅游路线数据
            val tourist =
                Gson().fromJson<List<Travel>>(intentData, object : TypeToken<List<Travel>>() {}.type)
            intentTravels = tourist
            // The entry at the passed position is the one whose fields fill the views and that
            // saveRating later edits.
            val travel = tourist[position]
            ImageLoader2.with(applicationContext).load(travel.photos)
                .into(binding.touristBg)
            // 设置旅游地点名称文本
            binding.touristName.text = travel.name
            // 设置旅游路线文本
            binding.touristRoute.text = travel.bar
            // 设置推荐指数文本
            binding.touristRank.text = travel.rank
            // 设置评价文本
            binding.touristEvaluate.setText(travel.envalate)
            //旅游记录文本
            binding.touristRecord.setText(travel.record)
            //评分
            binding.touristRating.rating = travel.rating
            //加入计划
            collected = travel.isPlan
            if (collected) {
                binding.touristCollect.setImageResource(R.mipmap.traffic_ic_tourist_collect_true)
            } else {
                binding.touristCollect.setImageResource(R.mipmap.traffic_ic_tourist_collect)
            }
        }
        // Both stored lists are loaded even when the intent carried no JSON. saveRating uses them
        // to find and persist the edited entry.
        travels = viewModel.loadTouristList(this)
        collectedTravels = viewModel.loadCollectList(this).toMutableList()
    }
}
