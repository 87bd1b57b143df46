/*
 * Runs a daily idiom flashcard session. Fetched idioms arrive through a LiveData observer, and
 * prepareIdioms then builds the session: it takes the current group of five, drops idioms already
 * mastered and appends idioms still marked unmastered. The two buttons then move cards between the
 * known and unknown lists. Both lists, the group index and the last-visit time are read from
 * storage at start and written back in onPause, so a new group is chosen only on a new day or when
 * the intent asks for one.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.text.format.DateUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityDailyNewIdiomBinding
import com.torrerix.education.viewmodel.DailyNewIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.page.travel.util.GlideUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.ToastHelper2
import kotlin.math.min

class DailyNewIdiomActivity : BaseActivity<EducationActivityDailyNewIdiomBinding>() {
    private lateinit var viewData: DailyNewIdiomViewData
    /**
     * Index into currentIdioms of the card on screen; it resets to 0 whenever a card is removed or
     * a new set is built.
     */
    private var currentIndex = 0
    private var groupIndex = 0 // 分组索引
    /**
     * Fixed when currentIdioms is built, while currentNumber starts at 1 and grows per mastered
     * card, so binding.half reads progress such as 3/5.
     */
    private var totalCount = 0
    private var initialSize = 0
    private var allIdioms: List<DailyIdiomData> = ArrayList() // 所有成语
    private var currentIdioms = mutableListOf<DailyIdiomData>()
    private val viewModel = DailyNewIdiomViewModel()
    private var unknownIdioms = mutableListOf<DailyIdiomData>()
    private var knownIdioms = mutableListOf<DailyIdiomData>()
    private var currentNumber = 1

    override fun inflateBinding(): EducationActivityDailyNewIdiomBinding {
        return EducationActivityDailyNewIdiomBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // Both lists are loaded before the request starts, so prepareIdioms can filter the group
        // against them once data arrives.
        knownIdioms = viewModel.loadIdioms(this)
        unknownIdioms = viewModel.loadCachedIdioms(this)
        initData()
        initHttp()
        // 从SP恢复分组索引
        groupIndex = MmkvManager.getInstance3(this).getInt(StringCipher.encrypt(""), 0)
        binding.back.setOnClickListener {
            finish()
        }
        // 不控制按钮点击
        binding.uncontrol.setOnClickListener {
            // The card goes into unknownIdioms at most once and stays in this session. The index
            // then advances and wraps, so with 3 cards index 2 goes back to 0. With one card left
            // the same card is redrawn after the toast.
            if (currentIdioms.isEmpty()) return@setOnClickListener
            if (!unknownIdioms.contains(currentIdioms[currentIndex])) {
                unknownIdioms.add(currentIdioms[currentIndex])
            }
            if (currentIdioms.size == 1) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            }
            currentIndex++
            if (currentIndex >= currentIdioms.size) {
                currentIndex = 0
            }
            updateViews()
        }

        // 控制按钮点击
        binding.control.setOnClickListener {
            if (currentIdioms.isEmpty()) return@setOnClickListener
            // 从不会的成语列表移除
            if (unknownIdioms.contains(currentIdioms[currentIndex])) {
                unknownIdioms.remove(currentIdioms[currentIndex])
            }
            if (!knownIdioms.contains(currentIdioms[currentIndex])) {
                knownIdioms.add(0, currentIdioms[currentIndex])
            }

            currentIdioms.removeAt(currentIndex)
            currentNumber++
            currentIndex = 0

            // 如果所有元素都已控制，跳转到结束页面
            if (currentIdioms.isEmpty()) {
                finish()
                val intent = Intent(this, DailyNewIdiomEndActivity::class.java)
                intent.putExtra(StringCipher.encrypt(""), viewData)
                startActivity(intent)
                return@setOnClickListener
            }
            updateViews()

        }
        binding.icon.setOnClickListener {
            val intent = Intent(this, ControlIdiomActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            startActivity(intent)
        }

    }


    /**
     * The intent must carry a DailyNewIdiomViewData, since a null extra cannot be cast to the
     * non-null type. Its themeColor must be a string Color.parseColor accepts, or parsing throws.
     */
    private fun initData() {
        @Suppress("DEPRECATION")
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as DailyNewIdiomViewData


        // 加载图片
        ImageLoader2.with(this)
            .load(StringCipher.encrypt(""))
            .into(binding.image1)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.image2)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.image3)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.image4)
        ImageLoader2.with(this).load(viewData.iconImgUrl).into(binding.icon)
        ImageLoader2.with(this).load(viewData.lineImgUrl).into(binding.line)

        // 解析颜色字符串
        val themeColor = Color.parseColor(viewData.themeColor)

        // 设置字体颜色
        binding.pyLabel.setTextColor(themeColor) // 拼音标签
        binding.jsLabel.setTextColor(themeColor) // 解析标签
        binding.dhLabel.setTextColor(themeColor) // 典故标签
        binding.wjLabel.setTextColor(themeColor) // 易错标签
        binding.uncontrol.setTextColor(themeColor) // 不控制按钮

        // 设置背景颜色
        binding.half.setBackgroundColor(themeColor) // 居中元素
        binding.control.setBackgroundColor(themeColor) // 控制按钮

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

    }

    // 更新视图数据
    private fun updateViews() {
        binding.half.text = currentNumber.toString() + "/" + totalCount
        // Each idiom text needs at least four characters, and its first four fill the four
        // character boxes.
        binding.firstText.text = currentIdioms[currentIndex].idiom[0].toString()
        binding.secondText.text = currentIdioms[currentIndex].idiom[1].toString()
        binding.thirdText.text = currentIdioms[currentIndex].idiom[2].toString()
        binding.fourthText.text = currentIdioms[currentIndex].idiom[3].toString()
        binding.pyTextView.text = currentIdioms[currentIndex].spell
        binding.jsTextView.text = currentIdioms[currentIndex].explain
        binding.dhTextView.text = currentIdioms[currentIndex].situation
        binding.wjTextView.text = currentIdioms[currentIndex].mistakes

    }


    private fun prepareIdioms() {
        val newGame = intent.getIntExtra(StringCipher.encrypt(""), -1)
        val lastEnterTime = MmkvManager.getInstance3(this).getLong(StringCipher.encrypt(""), System.currentTimeMillis())
        // When no time is stored, the default is now, so a first visit counts as today and keeps
        // the restored group unless newGame is 1.
        val isFirstEnterToday = !DateUtils.isToday(lastEnterTime) || newGame == 1
        if (isFirstEnterToday) {
            // 当天首次进入或 newGame == 1 时，进入下一组
            groupIndex++
            if (groupIndex >= allIdioms.size / 5) {
                // 如果分组超出范围，从头开始
                groupIndex = 0
                unknownIdioms.clear()
                knownIdioms.clear()
            }
        }
        currentIndex = 0
        // 只取当前分组的5个成语
        val start = groupIndex * 5
        val end = min((groupIndex + 1) * 5, allIdioms.size)
        // The group is end-exclusive: groupIndex 2 covers positions 10 to 14.
        val groupIdioms = allIdioms.subList(start, end)
        for (idiom in groupIdioms) {
            if (!knownIdioms.contains(idiom)) {
                currentIdioms.add(idiom)
            }
        }
        initialSize = currentIdioms.size
        // 去重添加未掌握的成语
        val existingIdioms = HashSet<String>()
        for (idiom in currentIdioms) {
            existingIdioms.add(idiom.idiom)
        }
        for (idiom in unknownIdioms) {
            if (!existingIdioms.contains(idiom.idiom)) {
                currentIdioms.add(idiom)
                existingIdioms.add(idiom.idiom)
            }
        }
        // When every group idiom is known and nothing is unmastered, the session goes straight to
        // the end screen.
        if (currentIdioms.size == 0) {
            finish()
            val intent = Intent(this, DailyNewIdiomEndActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            startActivity(intent)
            return
        }
        totalCount = currentIdioms.size
        updateViews()
    }

    private fun initHttp() {
        // 创建 ViewModel
        val viewModel = JsonEducationViewModel()

        // 观察 LiveData
        viewModel.dailyIdiom.observe(this) { idioms ->

            lifecycleScope.launch {
                // A null or empty result shows a toast and closes the screen instead of building a
                // session.
                if (idioms != null && idioms.isNotEmpty()) {
                    allIdioms= idioms
                    // 切换到主线程更新UI
                    withContext(Dispatchers.Main) {
                        prepareIdioms()
                    }
                } else {
                    // 数据为空或获取失败
                    withContext(Dispatchers.Main) {
                        ToastHelper2.showToast(this@DailyNewIdiomActivity, StringCipher.encrypt(""), 1000)
                        finish()
                    }
                }
            }
        }

        // 当前协程加载数据
        lifecycleScope.launch {
            // A separate JsonEducationViewModel performs the request but writes into the observed
            // dailyIdiom, so its result reaches the observer above.
            JsonEducationViewModel().requestSplitData(
                StringCipher.encrypt(""),
                1,
                50,
                DailyIdiomData::class.java,
                viewModel.dailyIdiom
            )
        }
    }


    override fun onPause() {
        super.onPause()
        // The pause time saved here is what prepareIdioms compares against today on the next
        // visit, and the saved groupIndex is what onViewInflate restores.
        MmkvManager.getInstance3(this).putLong(StringCipher.encrypt(""), System.currentTimeMillis())
        MmkvManager.getInstance3(this).putInt(StringCipher.encrypt(""), groupIndex)
        viewModel.saveCachedIdioms(this,unknownIdioms) // 保存未掌握的列表
        viewModel.saveIdioms(this,knownIdioms) // 保存已掌握的成语列表

    }
}
