/*
 * Runs a timed matching game on a two-column grid, where the player taps the two cards of each
 * pair in turn. Startup begins a 60-second countdown, sets up the grid, and loads card data on the
 * IO dispatcher before dealing cards on the main thread. Taps fill firstIndex and secondIndex, and
 * checkPair then marks the pair as correct or briefly shows both cards as errors. Four matches, or
 * the countdown running out, open a result dialog that closes the screen, deals new cards or
 * replays the current ones.
 */
package com.torrerix.traffic.activity

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.traffic.adapter.SignBoomSecondAdapter
import com.torrerix.traffic.data.ItemState
import com.torrerix.traffic.data.SignBoomStateData
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomThirdLayoutBinding
import com.torrerix.traffic.dialog.BoomDialogFirst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CountDownManager
import unnamed.StringCipher
import unnamed.TimeFormatter

/**
 * 标志牌拆弹第三关
 * 固定2列宫格，共4组8张卡片
 */
class SignBoomLastActivity : BaseActivity<TrafficSignBoomThirdLayoutBinding>() {

    /**
     * Pairs matched in the current deal; reaching 4, the number of pairs populateItems deals, ends
     * the game as a win.
     */
    var currentRound = 0

    override fun inflateBinding(): TrafficSignBoomThirdLayoutBinding {
        return TrafficSignBoomThirdLayoutBinding.inflate(LayoutInflater.from(this))
    }

    var dataList: MutableList<SmallData> = mutableListOf()
    var adapter: SignBoomSecondAdapter = SignBoomSecondAdapter()
    /**
     * Adapter positions of the first and second tapped cards; -1 means that slot is empty.
     */
    var firstIndex: Int = -1
    var secondIndex: Int = -1

    /**
     * Each tick writes the remaining time into the time view, and when the 60000 ms run out,
     * restartGame reports a loss.
     */
    private fun startCountdown() {
        val binding = this.binding
        // 参数依次为：总时长、间隔、结束回调、每次计时回调
        CountDownManager.startTimer(
            60000,
            1000,
            {
                restartGame()
            },
            {
                binding.time.text = TimeFormatter.formatTime(it)
            }
        )
    }

    /**
     * Reached only from the countdown's end callback, so it always shows the failure dialog.
     */
    private fun restartGame() {
        CountDownManager.stop()
        binding.time.text = StringCipher.encrypt("")
        showResultDialog(false)
    }

    override fun onViewInflate() {
        startCountdown()
        setupRecyclerView()
        initData()
        binding.imageView.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        CountDownManager.stop()
        super.onBackPressed()
    }

    /**
     * Builds two cards from each of 4 random entries, one with an extra constructor argument of 1,
     * giving 8 cards; with fewer than 4 entries loaded, take returns them all and fewer pairs are
     * dealt.
     */
    private fun populateItems() {
        val items = ArrayList<SignBoomStateData>()
        dataList.shuffled()
            .take(4).forEach { data ->
                val errorSignData = SignBoomStateData(data.url, data.text, 1)
                items.add(errorSignData)
                val correctSignData = SignBoomStateData(data.url, data.text)
                items.add(correctSignData)
            }
        // Shuffling the finished list spreads the two cards of each pair across the grid instead
        // of leaving them side by side.
        items.shuffle()
        adapter.setList(items)
    }

    /**
     * Reading and parsing run on IO, and the deal switches to Main because it updates the adapter.
     */
    private fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val json =
                FileReadUtils.readFile(this@SignBoomLastActivity, StringCipher.encrypt(""))
            // The TypeToken keeps the SmallData element type, so Gson builds SmallData objects
            // instead of generic maps.
            val newsDataList = Gson().fromJson<List<SmallData>>(json, object : TypeToken<List<SmallData>>() {}.type)
            dataList.addAll(newsDataList)
            withContext(Dispatchers.Main) {
                populateItems()
            }
        }
    }

    private fun resetSelection() {
        firstIndex = -1
        secondIndex = -1
    }

    /**
     * Runs after every accepted tap; with only the first slot filled it returns at once, so a pair
     * is judged only when both indexes are set.
     */
    private fun checkPair() {
        lifecycleScope.launch {
            if (secondIndex == -1) return@launch
            
            // This pause lets the second card appear selected before the verdict.
            delay(500)
            val data1 = adapter.getItem(firstIndex)
            val data2 = adapter.getItem(secondIndex)
            
            // A match needs equal text and a different sort, so two cards with the same sort, or
            // with different text, fail.
            if (data2.sort == data1.sort || data2.text != data1.text) {
                data2.state = ItemState.ERROR
                data1.state = ItemState.ERROR
                
                adapter.notifyItemChanged(firstIndex)
                adapter.notifyItemChanged(secondIndex)
                
                // Errors show for 500 ms, then both cards go back to NORMAL and clearing the
                // selection lets new taps through.
                delay(500)
                data2.state = ItemState.NORMAL
                data1.state = ItemState.NORMAL
                
                adapter.notifyItemChanged(firstIndex)
                adapter.notifyItemChanged(secondIndex)
                
                resetSelection()
            } else {
                data2.state = ItemState.CORRECT
                data1.state = ItemState.CORRECT
                
                adapter.notifyItemChanged(firstIndex)
                adapter.notifyItemChanged(secondIndex)
                
                delay(500)
                // Both indexes stay set during this delay, so further taps are ignored; on the
                // fourth match they stay set until a dialog choice resets them.
                currentRound++
                
                if (currentRound == 4) {
                    showResultDialog(true)
                } else {
                    resetSelection()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val binding = this.binding
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@SignBoomLastActivity, 2)
            addItemDecoration(GridSpacingItemDecoration(2, 53, 20, false))
        }
        binding.recyclerView.adapter = adapter
        // Taps are ignored on the chosen first card, on cards that are not NORMAL, and when both
        // slots are full, since the when has no branch for that case.
        adapter.setOnItemClickListener { _, _, position ->
            val signData = adapter.getItem(position)
            if (firstIndex == position) return@setOnItemClickListener
            if (signData.state != ItemState.NORMAL) return@setOnItemClickListener

            when {
                firstIndex == -1 -> {
                    firstIndex = position
                    signData.state = ItemState.SELECTED
                    adapter.notifyItemChanged(position)
                    checkPair()
                }
                secondIndex == -1 -> {
                    secondIndex = position
                    signData.state = ItemState.SELECTED
                    adapter.notifyItemChanged(position)
                    checkPair()
                }
            }
        }
    }

    /**
     * Stops the timer first so the countdown does not keep running behind the dialog.
     */
    private fun showResultDialog(isSuccess: Boolean) {
        CountDownManager.stop()
        BoomDialogFirst(
            this,
            isSuccess
        ) { which ->
            CountDownManager.stop()
            when (which) {
                1 -> finish()
                // Choice 2 deals a new random set of cards from the loaded data and restarts the
                // round count and the timer.
                2 -> {
                    resetSelection()
                    // 停止当前倒计时
                    CountDownManager.stop()
                    // 重新设置数据
                    populateItems()
                    // 重置
                    currentRound = 0
                    // 启动倒计时
                    startCountdown()
                }

                // Choice 3 keeps the same cards in the same positions and only sets every card
                // back to NORMAL; notifyDataSetChanged redraws all of them because any item may
                // have changed.
                3 -> {
                    // 停止当前倒计时
                    CountDownManager.stop()
                    // 重置选择状态
                    resetSelection()
                    currentRound = 0
                    // 恢复为正常状态
                    adapter.data.forEach { item ->
                        item.state = ItemState.NORMAL
                    }
                    // 启动倒计时
                    startCountdown()
                    // 刷新数据
                    adapter.notifyDataSetChanged()
                }
            }
        }.show()
    }
}
