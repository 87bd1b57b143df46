/*
 * Runs a timed card-matching game inside a JSON-configured view: render starts a 60-second
 * countdown, sets up a two-column grid and loads a list of items from a file on the IO dispatcher.
 * It then builds two cards for each of up to four randomly chosen items and shuffles them. Taps
 * select up to two cards, and checkSelectedPair compares them after a short delay. Four matched
 * pairs, or the countdown running out, opens a result dialog. The dialog's callback can finish the
 * activity, deal a fresh shuffled set, or reset the current cards, and each of these first stops
 * the shared CountDownManager timer.
 */
package com.torrerix.traffic.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.adapter.SignBoomSecondAdapter
import com.torrerix.traffic.data.ItemState
import com.torrerix.traffic.data.SignBoomStateData
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomAllViewBinding
import com.torrerix.traffic.dialog.BoomDialogFirst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppConfig2
import unnamed.CountDownManager
import unnamed.StringDecoder
import unnamed.TimeFormatter

class SignBoomAllView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {
    private val binding: TrafficSignBoomAllViewBinding =
        TrafficSignBoomAllViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Number of matched pairs in the current round; it reaches 4 when every pair built by
     * buildCards is found.
     */
    var questionRight = 0
    private var baseData: ChouQianBaseData? = null
    var mThemeColor = 0
    var datalist: MutableList<SmallData> = mutableListOf()
    var adapter = SignBoomSecondAdapter()
    /**
     * Adapter positions of the selected cards, with -1 meaning no card is selected; both stay set
     * until clearSelection runs.
     */
    var firstPosition: Int = -1
    var secondPosition: Int = -1

    init {
        addView(binding.root)
    }

    override fun setDataJson(dataJson: String) {
        baseData = Gson().fromJson(dataJson, ChouQianBaseData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun render() {
        startCountdown()
        setupRecyclerView()
        loadData()
        baseData?.let {
            // The theme color is parsed after the other setup calls; it is only read later, when a
            // result dialog is created.
            mThemeColor = Color.parseColor(it.themeColor)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 53, 20, false)) // 设置item之间间距
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val itemData = adapter.getItem(position)
            // Taps are ignored on the card already selected first, on cards that are not NORMAL,
            // and while two cards are already held and waiting for comparison.
            if (firstPosition == position) return@setOnItemClickListener
            if (itemData.state != ItemState.NORMAL) return@setOnItemClickListener

            when {
                firstPosition == -1 -> firstPosition = position
                secondPosition == -1 -> secondPosition = position
                else -> return@setOnItemClickListener
            }

            itemData.state = ItemState.SELECTED
            adapter.notifyItemChanged(position)

            checkSelectedPair()
        }
    }

    private fun loadData() {
        // The file is read and parsed off the main thread, and only the adapter update in
        // buildCards is switched back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val data =
                FileReadUtils.readFile(context, StringDecoder.encrypt(""))
            val listType = object : TypeToken<List<SmallData>>() {}.type
            datalist.addAll(Gson().fromJson(data, listType))
            withContext(Dispatchers.Main) {
                buildCards()
            }
        }
    }

    private fun startCountdown() {
        CountDownManager.startTimer(
            60000L,
            1000L,
            { onTimeUp() },
            { millis ->
                binding.countdownView.text = TimeFormatter.formatTime(millis) // 显示倒计时
            }
        )
    }

    private fun onTimeUp() {
        CountDownManager.stop()
        binding.countdownView.text = StringDecoder.encrypt("")
        showResultDialog(false)
    }

    private fun buildCards() {
        val data = mutableListOf<SignBoomStateData>()
        // Each chosen item yields one card built with the extra argument 1 and one without it, so
        // four items give eight cards.
        datalist.shuffled().take(4).forEach {
            data.add(SignBoomStateData(it.url, it.text, 1))
            data.add(SignBoomStateData(it.url, it.text))
        }

        data.shuffle() // 随机打乱卡片顺序
        adapter.setList(data)
    }

    private fun checkSelectedPair() {
        lifecycleScope.launch {
            // Runs on every selection, but only acts once a second card is picked.
            if (secondPosition == -1) {
                return@launch
            }

            // 模拟比较延迟
            delay(500L)

            val first = adapter.getItem(firstPosition)
            val second = adapter.getItem(secondPosition)

            // A pair fails if the two cards have the same sort value or different text. For
            // example, equal text with sort values 1 and 0 matches, but equal text with equal sort
            // does not.
            if (second.sort == first.sort || second.text != first.text) {
                // 匹配失败
                second.state = ItemState.ERROR
                first.state = ItemState.ERROR

                adapter.notifyItemChanged(firstPosition)
                adapter.notifyItemChanged(secondPosition)

                delay(500L)

                // Failed cards flash ERROR for 500 ms, then return to NORMAL so they can be picked
                // again.
                second.state = ItemState.NORMAL
                first.state = ItemState.NORMAL

                adapter.notifyItemChanged(firstPosition)
                adapter.notifyItemChanged(secondPosition)

                clearSelection()
            } else {
                // 匹配成功
                second.state = ItemState.CORRECT
                first.state = ItemState.CORRECT

                adapter.notifyItemChanged(firstPosition)
                adapter.notifyItemChanged(secondPosition)

                delay(500L)
                questionRight++

                if (questionRight == 4) {
                    showResultDialog(true)
                    return@launch
                }
                clearSelection()
            }
        }
    }

    private fun clearSelection() {
        firstPosition = -1
        secondPosition = -1
    }

    private fun showResultDialog(isSuccess: Boolean) {
        CountDownManager.stop() // 停止倒计时
        // The callback code picks the action: 1 closes the activity, 2 deals a new shuffled set
        // from the loaded list, and 3 keeps the current layout but resets every card to NORMAL.
        BoomDialogFirst(context, isSuccess, mThemeColor, {
            CountDownManager.stop() // 停止倒计时
            when (it) {
                1 -> {
                    (context as Activity).finish()
                }

                2 -> {
                    clearSelection() // 清理选择的item
                    CountDownManager.stop() // 停止倒计时
                    buildCards()
                    questionRight = 0
                    startCountdown()
                }

                3 -> {
                    CountDownManager.stop() // 停止倒计时
                    clearSelection() // 清理选择的item
                    questionRight = 0
                    // States are changed in place on the adapter's items, so notifyDataSetChanged
                    // is needed to redraw all cards.
                    adapter.data.forEach { it.state = ItemState.NORMAL }
                    startCountdown()
                    adapter.notifyDataSetChanged()
                }
            }
        }).show()
    }

    override fun onRelease() {
    }

    override fun onResume() {
    }

    override fun onPause() {
        // Stops the countdown while the view is paused; onResume does not start it again.
        CountDownManager.stop() // 停止倒计时
    }
}
