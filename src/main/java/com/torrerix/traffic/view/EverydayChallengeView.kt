/*
 * Runs a timed quiz: a challenge config parsed from JSON styles the screen, then a list of items
 * is fetched, shuffled and asked one at a time. Each round shows one item's text and up to six
 * choices in a three-column grid, with the item itself placed at a random slot. A coroutine ticks
 * once a second while canAnswer is true and treats reaching zero as a wrong answer, while the
 * confirm button checks the chosen slot against correctIndex. Both paths show a result dialog
 * whose callbacks either replay the same item or move currentIndex on.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.IdiomData
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.adapter.ChallengeAdapter
import com.torrerix.traffic.data.EverydayChallengeData
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficViewEverdayChallengeBinding
import com.torrerix.traffic.viewmodel.JsonTrafficViewmodel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import unnamed.ColorUtils2
import unnamed.StringCipher

class EverydayChallengeView(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {
    constructor(context: Context) : this(context, null)

    val binding =
        TrafficViewEverdayChallengeBinding.inflate(LayoutInflater.from(context))
    /**
     * Filled by loadData and shuffled in place by startGame, so currentIndex refers to the
     * shuffled order.
     */
    private var dataList: List<SmallData> = ArrayList()
    private val adapter = ChallengeAdapter()
    private var challengeData = EverydayChallengeData()

    // 挑战相关
    private var selectedIndex = -1
    /**
     * Slot in the displayed options that holds the right answer, picked at random each round and
     * compared with selectedIndex, where -1 means nothing picked.
     */
    private var correctIndex = -1
    /**
     * Position in dataList of the item being asked.
     */
    private var currentIndex = -1
    /**
     * Seconds left in the round, reset to 10 by setupRound and on timeout.
     */
    private var countdown = 10
    /**
     * Gates the ticking loop: it is false while a result dialog is up, so the clock stays frozen
     * until setupRound sets it again.
     */
    private var canAnswer = false
    private var optionPool: MutableList<SmallData> = mutableListOf()

    // 倒计时：每秒减一，归零时判为答错
    private val job = lifecycleScope.launch(Dispatchers.IO) {
        // With the default start the loop runs from construction, but it only counts down while
        // canAnswer is true. Example: after setupRound, ten one-second ticks take countdown from
        // 10 to 0 and show the fault dialog.
        while (true) {
            delay(1000)
            if (canAnswer) {
                countdown--
                Log.d(StringCipher.decrypt(""), "$countdown${StringCipher.decrypt("")}")
                // Label and dialog work must run on the main thread, so the loop switches away
                // from IO here.
                withContext(Dispatchers.Main) {
                    binding.challengeTime.text = StringCipher.decrypt("") + countdown
                    if (countdown == 0) {
                        Log.d(StringCipher.decrypt(""), StringCipher.decrypt(""))
                        val data = IdiomData(
                            "",
                            "",
                            "",
                            challengeData.themeColor ?: StringCipher.decrypt(""),
                            StringCipher.decrypt("")
                        )
                        // The first callback replays the same item without advancing. The second
                        // moves to the next item, or shows a toast once the list is used up.
                        IdiomFaultDialog(context,data, {
                            setupRound() // 再来一轮
                        }, {
                            currentIndex++
                            if (currentIndex <= dataList.size - 1) {
                                setupRound() // 下一题
                            } else {
                                Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                            }
                        }).show()
                        // Stops further ticks until the dialog's choice starts a new round.
                        canAnswer = false
                        countdown = 10
                    }
                }
            }
        }
    }

    init {
        addView(binding.root)
    }

    /**
     * initView runs first so the grid adapter and click handlers exist before loadData can deliver
     * items and start the game.
     */
    override fun render() {
        initView()
        loadData();
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous config. The config is read only when render calls
        // loadData, so it must be set before render.
        if (dataJson.isBlank()) return
        challengeData = Gson().fromJson(dataJson, EverydayChallengeData::class.java);
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRelease() {

    }

    private fun startGame() {
        // Shuffling in place gives a new question order each time a non-empty list arrives.
        Collections.shuffle(dataList)
        currentIndex = 0
        setupRound()
        startCountdown()
    }

    private fun setupRound() {
        // The top of the range is capped at 5 because five distractors plus the answer make six
        // slots.
        correctIndex = (0..minOf(5, dataList.size - 1)).random()
        selectedIndex = -1
        adapter.setSelectedPosition(-1)
        countdown = 10

        val current = dataList[currentIndex]
        // Example with 10 items and currentIndex 3: the pool holds 10 copies, and removing index 3
        // leaves 9. Shuffling and taking 5 gives five distractors, and inserting the item at
        // correctIndex 2 yields six options with the answer in slot 2.
        optionPool = dataList.map { it.copy() }.toMutableList()
        optionPool.removeAt(currentIndex) // 去掉当前成语自身

        Collections.shuffle(optionPool) // 打乱顺序
        val options = optionPool.take(5).toMutableList()
        options.add(correctIndex, current) // 插入正确选项到目标位置

        binding.challengeQuestion.text = current.text.toString()
        binding.challengeTime.text = StringCipher.decrypt("") + countdown
        adapter.setList(options)
        canAnswer = true
    }

    private fun startCountdown() {
        canAnswer = true
        job.start()
    }

    override fun onPause() {
        // Cancellation takes effect at the loop's next delay call.
        job.cancel()
    }

    override fun onResume() {

    }

    private fun loadData() {
        val card = challengeData
        // A background image wins over the gradient, and the gradient is used only when both
        // colour ends are set.
        if (!card.bgImgUrl.isNullOrBlank()) {
            GlideUtils.loadBackground(card.bgImgUrl, binding.challengeLayout)
        } else if (!card.bgColorStart.isNullOrBlank() && !card.bgColorEnd.isNullOrBlank()) {
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor(card.bgColorStart),
                    Color.parseColor(card.bgColorEnd)
                )
            )
            binding.challengeLayout.background = gradient
        }
        // The theme colour tints the confirm button, the top bar at 30% alpha and the adapter's
        // overlay.
        if (!card.themeColor.isNullOrBlank()) {
            binding.challengeCertain.setBackgroundColor(Color.parseColor(card.themeColor))
            binding.topBg.setBackgroundColor(
                ColorUtils2.parseColorWithAlpha(
                    card.themeColor ?: StringCipher.decrypt(""), 0.3f
                )
            )
            adapter.setOverlayColor(card.themeColor ?: StringCipher.decrypt(""))
        }
        val viewmodel = JsonTrafficViewmodel()
        // Each non-empty emission replaces dataList and restarts the game from its first item.
        // Null or empty results are ignored.
        viewmodel.smallLiveData.observe(this){
            if(it!=null && it.isNotEmpty()){
                dataList = it
                startGame()
            }
        }
        // A missing code is sent as an empty string, and results arrive through the smallLiveData
        // observer above.
        viewmodel.requestSplitData(card.code?:"",1,1000,SmallData::class.java,viewmodel.smallLiveData)
    }


    private fun initView() {
        // RecyclerView 设置
        binding.challengeRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.challengeRecycler.adapter = adapter

        // 点击成语
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectedPosition(position)
            // This only records the tapped slot; nothing is judged until confirm is pressed.
            selectedIndex = position
        }

        // 点击确定按钮
        binding.challengeCertain.setOnClickListener {
            // Branch order matters: the correct-answer test runs first, any other selection counts
            // as wrong, and no selection only shows a toast.
            when {
                // 答对
                selectedIndex == correctIndex && selectedIndex != -1 -> {
                    // Freezes the countdown while the success dialog is shown.
                    canAnswer = false
                    val data = IdiomData(
                        "",
                        "",
                        "",
                        challengeData.themeColor ?: StringCipher.decrypt(""),
                        StringCipher.decrypt("")
                    )
                    IdiomTrueDialog(context,data){
                        // Closing the success dialog always advances. At the end of the list only
                        // a toast appears and no new round starts.
                        currentIndex++
                        if (currentIndex <= dataList.size - 1) {
                            setupRound() // 下一题
                        } else {
                            Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                        }
                    }.show()

                }

                // 答错
                selectedIndex != -1 -> {
                    Log.d(StringCipher.decrypt(""), StringCipher.decrypt(""))
                    // Handled like a timeout, except that countdown is left as is; setupRound
                    // resets it whether the user replays or advances.
                    canAnswer = false
                    val data = IdiomData(
                        "",
                        "",
                        "",
                        challengeData.themeColor ?: StringCipher.decrypt(""),
                        StringCipher.decrypt("")
                    )
                    IdiomFaultDialog(context,data, {
                        setupRound() // 再来一轮
                    }, {
                        currentIndex++
                        if (currentIndex <= dataList.size - 1) {
                            setupRound() // 下一题
                        } else {
                            Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                        }
                    }).show()

                }

                // 未选择
                else -> {
                    Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
