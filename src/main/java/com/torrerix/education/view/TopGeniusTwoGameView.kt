/*
 * Hosts a timed, number-matching board inside a view filled from JSON, with two modes: matching
 * equal numbers or numbers that add up to 10. The host must call setDataJson before render, which
 * builds the board, starts a 31-second countdown and loads the images. One shared items list feeds
 * both adapters, and restart refills it in place. A win or a timeout opens a result dialog that
 * either finishes the activity or restarts. On release the elapsed minutes are added to a per-day
 * stored total.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.TopGeniusTwoGamesActivity.Item
import com.torrerix.education.adapter.TopGeniusIn10Adapter
import com.torrerix.education.adapter.TopGeniusRememberAdapter
import com.torrerix.education.data.TopGeniusTwoGameViewData
import com.torrerix.education.databinding.EducationActivityTwoGamesTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TravelLiveData

class TopGeniusTwoGameView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    private lateinit var data: TopGeniusTwoGameViewData

    val binding: EducationActivityTwoGamesTopGeniusBinding =
        EducationActivityTwoGamesTopGeniusBinding.inflate(LayoutInflater.from(context))

    private var gameMode = 0
    private var secondsLeft = 0L

    lateinit var adapter1: TopGeniusRememberAdapter
    lateinit var adapter2: TopGeniusIn10Adapter

    private val items = mutableListOf<Item>()

    init {
        addView(binding.root)
    }

    /**
     * Ticks about once a second for 31 seconds, so the first tick shows 30. For example, 30500 ms
     * left gives 30500 / 1000 = 30.
     */
    private val timer = object : CountDownTimer(31000, 1000) {
        override fun onFinish() {

            // Both counters are cleared here, but only the adapter attached in initView is in use.
            adapter1.matchedCount = 0
            adapter2.matchCount = 0

            TopGeniusGameDialog(
                context, 2, secondsLeft, {
                    activity.finish()
                }, {
                    restart()
                }).apply {
                // The dialog opens only while the activity is still alive, because the timer can
                // fire after the screen has closed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    show()
                }
            }
        }

        override fun onTick(millisUntilFinished: Long) {

            secondsLeft = millisUntilFinished / 1000
            binding.topGeniusTimer.text = "${StringCipher.encrypt("")}${secondsLeft}"


        }

    }

    /**
     * Taken when the view is built, not at render, so time spent before render also counts toward
     * saveTime.
     */
    private val startTime = System.currentTimeMillis()

    private fun initView() {

        binding.apply {

            topGeniusExe.visibility = View.GONE

            // A missing tips value falls back to mode 1. A value other than 1 or 2 sets no adapter
            // below, but generateItems treats any value other than 1 as the sum-to-10 mode.
            gameMode = data.tips ?: 1

            timer.start()

            generateItems()

            // Both adapters wrap the same items list, so restart can refill it in place. The
            // callback runs when the board is cleared: it stops the clock, shows dialog type 1
            // with the seconds left, and posts done before finishing or restarting.
            adapter2 = TopGeniusIn10Adapter(this@TopGeniusTwoGameView.context, items, {
                timer.cancel()
                TopGeniusGameDialog(
                    this@TopGeniusTwoGameView.context, 1, secondsLeft, {
                        TravelLiveData.done.postValue(true)
                        activity.finish()
                    }, {
                        TravelLiveData.done.postValue(true)
                        restart()
                    }).show()
            })

            adapter1 = TopGeniusRememberAdapter(this@TopGeniusTwoGameView.context, items, {
                timer.cancel()
                TopGeniusGameDialog(
                    this@TopGeniusTwoGameView.context, 1, secondsLeft, {
                        TravelLiveData.done.postValue(true)
                        activity.finish()
                    }, {
                        TravelLiveData.done.postValue(true)
                        restart()
                    }).show()
            })

            when (gameMode) {

                1 -> {

                    topGeniusTitle.text = StringCipher.encrypt("")
                    topGeniusTip.text = StringCipher.encrypt("")

                    // Four columns hold mode 1's 16 items as a 4x4 grid.
                    topGeniusRecycler.layoutManager = GridLayoutManager(context, 4)
                    topGeniusRecycler.adapter = adapter1


                }

                2 -> {

                    topGeniusTitle.text = StringCipher.encrypt("")
                    topGeniusTip.text = StringCipher.encrypt("")

                    // Six columns hold mode 2's 36 items as a 6x6 grid.
                    topGeniusRecycler.layoutManager = GridLayoutManager(context, 6)
                    topGeniusRecycler.adapter = adapter2

                }

            }

            topGeniusExe.setOnClickListener {
                activity.finish()
            }

        }

    }

    private fun loadImages() {

        binding.apply {

            ImageLoader2.with(this@TopGeniusTwoGameView).load(data.docImgUrl)
                .into(topGeniusDoc)
            ImageLoader2.with(this@TopGeniusTwoGameView).load(data.twoGamesContainerImgUrl)
                .into(topGeniusContainer)
            ImageLoader2.with(this@TopGeniusTwoGameView)
                .load(StringCipher.encrypt(""))
                .into(topGeniusExe)

            GlideUtils.loadImage(data.bgImgUrl, root)

            // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
            // string it can parse.
            val themeColor = Color.parseColor(data.themeColor)
            topGeniusTimer.setTextColor(themeColor)
            topGeniusTip.setTextColor(themeColor)

        }

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setDataJson(dataJson: String) {

        // A blank payload leaves data uninitialised, and render would then fail when it reads
        // data.
        if (dataJson.isBlank()) return

        data = Gson().fromJson(dataJson, TopGeniusTwoGameViewData::class.java)

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun render() {

        // initView must run before loadImages. It sets gameMode and the adapters, and it starts
        // the timer.
        initView()

        loadImages()

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onRelease() {

        // Cancelling first stops a pending onFinish from opening a dialog once the view is
        // released.
        timer.cancel()

        saveTime()

    }

    // Adds the minutes spent in this view to today's stored total
    private fun saveTime() = MmkvManager.getInstance3(context)
        .putInt("${StringCipher.encrypt("")}${
            CalendarUtil.getDayStart(
                System.currentTimeMillis()
            )
        }",
            ((System.currentTimeMillis() - startTime) / (60 * 1000) + getTime()).toInt()
        )


    private fun getTime() = MmkvManager.getInstance3(context)
        .getInt("${StringCipher.encrypt("")}${
            CalendarUtil.getDayStart(
                System.currentTimeMillis()
            )
        }",
            0)


    private fun restart() {

        // Clearing and refilling the same list object keeps the adapters pointing at the current
        // items.
        items.clear()

        generateItems()

        // Cancel followed by start restarts the full 31-second countdown.
        secondsLeft = 0L

        timer.cancel()
        timer.start()
        if (gameMode == 1) {

            adapter1.matchedCount = 0
            // Match counters are reset before the fresh items are handed over, so the new round's
            // progress starts at zero.
            adapter1.updateItems(items,0)

        } else {

            adapter2.matchCount = 0
            adapter2.updateItems(items,0)

            adapter2.reset()

        }


    }

    // Mode 1 deals pairs of equal numbers, mode 2 pairs of numbers that add up to 10
    private fun generateItems() {

        if (gameMode == 1) {

            repeat(8) {

                // Values stay in 1..9, so 10 - value1 below also stays in 1..9. A 5 pairs with
                // another 5.
                val value = (1..9).random()

                items.add(Item(0, value))
                items.add(Item(0, value))

            }

        } else {

            repeat(18) {

                val value1 = (1..9).random()

                items.add(Item(0, value1))
                items.add(Item(0, 10 - value1))

            }

        }

        // Shuffling after the pairs are added keeps the two halves of each pair from sitting next
        // to each other.
        items.shuffle()


    }

}
