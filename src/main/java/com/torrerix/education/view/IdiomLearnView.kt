/*
 * Shows a daily idiom study panel made of a two-column grid of idioms, a progress bar, and today's
 * learn and review counters, all kept in an MMKV store. Settings arrive as JSON through
 * setDataJson, and onResume then gets the MMKV instance, registers two local broadcast receivers
 * and builds the UI. When sameDayFlag reports false, the counters and the cached list are cleared
 * and a new list is requested from JsonViewModel. Otherwise the cached JSON list is reused. The
 * receivers update the counters and the progress on broadcast, and onRelease unregisters them.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomLearnDetailActivity
import com.torrerix.education.activity.IdiomLearnReviewActivity
import com.torrerix.education.adapter.IdiomLearnAdapter
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationViewIdiomLearnBinding
import com.torrerix.education.viewmodel.IdiomLearnViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvManager
import unnamed.StringCipher

class IdiomLearnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent, so the init block must add the root itself.
     */
    private val binding = EducationViewIdiomLearnBinding.inflate(LayoutInflater.from(context))
    private val idiomLearnViewModel by lazy { IdiomLearnViewModel() }
    private val idiomLearnAdapter by lazy { IdiomLearnAdapter() }
    /**
     * Set only in onResume. Both receivers and setupUi read it, so a broadcast that arrives before
     * onResume would hit an uninitialised property.
     */
    private lateinit var mmkv: MMKV
    private var idiomData: IdiomLearnViewData? = null
    /**
     * Shared by the learn receiver, the data observer and setupRecyclerView. Whichever assigns it
     * last decides what the grid shows.
     */
    private var idioms: List<IdiomStoreData> = mutableListOf()
    private val jsonViewModel by lazy {
        JsonViewModel()
    }

    init {
        addView(binding.root)
    }

    private val idiomLearnReceiver = object : BroadcastReceiver() {
        @SuppressLint("")
        override fun onReceive(context: Context?, intent: Intent?) {
            // Replaces the grid only when the extra holds non-empty JSON. The counters below
            // advance either way.
            if (intent?.action == StringCipher.encrypt("")) {
                val data = intent.getStringExtra(StringCipher.encrypt(""))
                if (data != null && data.isNotEmpty()) {
                    idioms = Gson().fromJson(data, object : TypeToken<List<IdiomStoreData>>() {}.type)
                    idiomLearnAdapter.setList(idioms)
                }
                // Both counters are read before anything is written, so the learn count shown is
                // the stored value plus one.
                val learnCount = mmkv.getInt(StringCipher.encrypt(""),0)
                var progressed = mmkv.getInt(StringCipher.encrypt(""),0)
                // The bar scale is 300. For example, a stored 150 becomes 151 and the bar shows
                // 151 / 300 ≈ 0.503.
                if (progressed > 300) {
                    progressed = 300
                } else {
                    progressed++
                }
                mmkv.putInt(StringCipher.encrypt(""), progressed)
                binding.learnPb.progress = progressed.toFloat() / 300
                binding.tvPb.text = StringCipher.encrypt("") + progressed + StringCipher.encrypt("")
                mmkv.putInt(StringCipher.encrypt(""), (learnCount + 1))
                binding.tvLearn.text = (learnCount + 1).toString()
            }
        }
    }

    private val idiomReviewReceiver = object : BroadcastReceiver() {
        @SuppressLint("")
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == StringCipher.encrypt("")) {
                val data = mmkv.getString(StringCipher.encrypt(""), "")
                // A missing or empty cache counts as an empty review list. The clamp below then
                // holds the review count at 0.
                val reviewList = if (data != null && data.isNotEmpty()) {
                    Gson().fromJson<List<IdiomStoreData>>(data, object : TypeToken<List<IdiomStoreData>>() {}.type)
                } else {
                    mutableListOf<IdiomStoreData>()
                }
                var reviewCount = mmkv.getInt(StringCipher.encrypt(""),0)
                reviewCount++
                if (reviewCount > reviewList.size) {
                    binding.tvReview.text = reviewList.size.toString()
                    reviewCount = reviewList.size
                } else {
                    binding.tvReview.text = reviewCount.toString()
                }
                mmkv.putInt(StringCipher.encrypt(""), reviewCount)
            }
        }
    }

    /**
     * Called on every onResume. onRelease is the only place that unregisters these receivers.
     */
    private fun receivers() {
        // 注册广播接收器
        LocalBroadcastManager.getInstance(context).registerReceiver(
            idiomLearnReceiver,
            IntentFilter(StringCipher.encrypt(""))
        )
        LocalBroadcastManager.getInstance(context).registerReceiver(
            idiomReviewReceiver,
            IntentFilter(StringCipher.encrypt(""))
        )
    }

    private fun setupRecyclerView() {
        binding.idiomRv.layoutManager = GridLayoutManager(context, 2)
        binding.idiomRv.adapter = idiomLearnAdapter
        // Only taps on the R.id.idiom child open the detail screen. The whole config object goes
        // along with the tapped position.
        idiomLearnAdapter.addChildClickViewIds(R.id.idiom)
        idiomLearnAdapter.setOnItemChildClickListener { _, _, position ->
            val intent = Intent(context, IdiomLearnDetailActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), idiomData)
            intent.putExtra(StringCipher.encrypt(""), true)
            intent.putExtra(StringCipher.encrypt(""), position)
            context.startActivity(intent)
        }
        // Pushes whatever idioms holds now, so calling this again refreshes the grid.
        idiomLearnAdapter.setList(idioms)
    }

    @SuppressLint("")
    private fun setupUi() {
        // Does nothing until setDataJson has parsed a config.
        idiomData?.let { data ->



            // 数据监听
            jsonViewModel.dataLiveData<IdiomStoreData>().observe(this@IdiomLearnView) { list: List<IdiomStoreData> ->
                idioms = list.shuffled().take(20).toMutableList()
                // 将items以JSON格式缓存到mmkv
                mmkv.putString(StringCipher.encrypt(""), Gson().toJson(idioms))
                setupRecyclerView()
            }

            //提取背景色
            val bgColorStart = Color.parseColor(data.bgColorStart)
            val bgColorEnd = Color.parseColor(data.bgColorEnd)
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, // 渐变方向
                intArrayOf(bgColorStart, bgColorEnd) // 渐变颜色数组
            )
            binding.signView.setData(
                ChouQianBaseData(
                    data.signImgUrl
                )
            )
            binding.signView.invalidate()

            binding.learnClContainer.background = gradientDrawable
            binding.bottomContainer.background = gradientDrawable
            binding.todayLearnContainer.setBackgroundColor(bgColorStart)
            binding.todayReviewContainer.setBackgroundColor(bgColorStart)
            binding.tvReviewContainer.setBackgroundColor(bgColorStart)

            binding.learnPb.setBgColor(Color.parseColor(data.pbBackgroundColor))
            binding.learnPb.setFgColor(Color.parseColor(data.themeColor))

            // 学成总分
            var progressed = mmkv.getInt(StringCipher.encrypt(""), 0)
            if (progressed > 300) {
                progressed = 300
            }
            binding.learnPb.progress = progressed.toFloat() / 300
            binding.tvPb.text = StringCipher.encrypt("") + progressed + StringCipher.encrypt("")




            // 1. 取 mmkv 中缓存的时间戳, 然后和当前时间比较(按天比较)
            val lastTimestamp =
                mmkv.getLong(StringCipher.encrypt(""), System.currentTimeMillis())
            idiomLearnViewModel.checkSameDay(lastTimestamp)
            // Each emission writes a fresh timestamp afterwards. The next check is therefore
            // measured from the most recent emission.
            idiomLearnViewModel.sameDayFlag.observe(this@IdiomLearnView) { flag: Boolean ->
                if (!flag) {
                    //2. 如果不是同一天, 则清空缓存, 重新加载
                    mmkv.putInt(StringCipher.encrypt(""), 0)
                    mmkv.putInt(StringCipher.encrypt(""), 0)
                    mmkv.putString(StringCipher.encrypt(""), "")
                    binding.tvLearn.text = StringCipher.encrypt("")
                    binding.tvReview.text = StringCipher.encrypt("")
                    // The result does not come back from this call. It comes through the
                    // dataLiveData observer registered above, which then builds the grid.
                    jsonViewModel.requestList(
                        data.dataCode,
                        1,
                        500,
                        IdiomStoreData::class.java,
                        jsonViewModel.dataLiveData()
                    )
                } else {
                    binding.tvLearn.text = mmkv.getInt(StringCipher.encrypt(""), 0).toString()
                    binding.tvReview.text = mmkv.getInt(StringCipher.encrypt(""), 0).toString()
                    val itemsJson = mmkv.getString(StringCipher.encrypt(""), "")
                    // An empty cache on the same day triggers a fetch. setupRecyclerView below
                    // still runs at once with the current idioms, and runs again when the fetched
                    // list arrives.
                    if (itemsJson != null && itemsJson.isNotEmpty()) {
                        idioms = Gson().fromJson(itemsJson, object : TypeToken<List<IdiomStoreData>>() {}.type)
                    } else {
                        jsonViewModel.requestList(
                            data.dataCode,
                            1,
                            500,
                            IdiomStoreData::class.java,
                            jsonViewModel.dataLiveData()
                        )
                    }
                    setupRecyclerView()
                }
                mmkv.putLong(StringCipher.encrypt(""), System.currentTimeMillis())
            }


            // 点击复习
            binding.tvReviewContainer.setOnClickListener {
                val intent = Intent(context, IdiomLearnReviewActivity::class.java)
                intent.putExtra(StringCipher.encrypt(""), idiomData)
                context.startActivity(intent)
            }
        }
    }

    override fun onResume() {
        mmkv = MmkvManager.getInstance3(context)
        // 注册广播接收器
        receivers()
        //设置ui和数据
        setupUi()
    }

    override fun onPause() {
    }

    override fun render() {
    }

    /**
     * Must run before onResume, because setupUi reads idiomData.
     */
    override fun setDataJson(dataJson: String) {
        idiomData = Gson().fromJson(dataJson, IdiomLearnViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * Unregisters the two receivers that receivers() registered.
     */
    override fun onRelease() {
        // 注销广播接收器
        LocalBroadcastManager.getInstance(context).unregisterReceiver(idiomLearnReceiver)
        LocalBroadcastManager.getInstance(context).unregisterReceiver(idiomReviewReceiver)
    }
}
