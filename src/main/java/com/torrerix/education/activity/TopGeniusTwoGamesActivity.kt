/*
 * Runs a timed 31-second card-matching round in one of two modes chosen by an intent extra, with
 * the cards held in a single shared list of Item objects. initView reads the extras, starts the
 * countdown, deals the cards and binds the matching adapter to a grid; initData then applies
 * images and the theme colour. Each adapter's completion callback stops the timer and shows a
 * result dialog, and the timer's onFinish shows a different dialog when time runs out. Both
 * dialogs can call restartGame, which re-deals the same list and restarts the timer.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.os.CountDownTimer
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.TopGeniusIn10Adapter
import com.torrerix.education.adapter.TopGeniusRememberAdapter
import com.torrerix.education.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationActivityTwoGamesTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.ImageLoader2
import unnamed.StringCipher

class TopGeniusTwoGamesActivity :
    BaseActivity<EducationActivityTwoGamesTopGeniusBinding>() {

    private lateinit var gameViewData: TopGeniusGameViewData

    private var gameType: Int = 0
    private var remainingSeconds: Long = 0

    /**
     * Ticks once per second for 31 seconds. Integer division floors the value, so 30500 ms left
     * shows 30.
     */
    private val countdownTimer = object : CountDownTimer(31 * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            remainingSeconds = millisUntilFinished / 1000
            binding.topGeniusTimer.text = StringCipher.encrypt("") + remainingSeconds
        }

        // Resets both adapters' match counters and passes 2 plus the last ticked seconds to the
        // dialog. The finishing and destroyed check keeps the dialog from being attached to a
        // window that is going away.
        override fun onFinish() {
            rememberAdapter.matchedCount = 0
            in10Adapter.matchCount = 0
            val dialog = TopGeniusGameDialog(
                this@TopGeniusTwoGamesActivity,
                2,
                remainingSeconds,
                { finish() },
                { restartGame() }
            )
            if (!isFinishing && !isDestroyed) dialog.show()
        }
    }
    /**
     * A card: state starts at 0 when dealt, and type holds the card's number.
     */
    class Item(var state: Int, val type: Int)

    lateinit var rememberAdapter: TopGeniusRememberAdapter
    lateinit var in10Adapter: TopGeniusIn10Adapter

    /**
     * The one list handed to both adapters and refilled in place by restartGame.
     */
    private val items = mutableListOf<Item>()

    // Game type 1 deals pairs of equal numbers, the other game pairs that add up to 10.
    private fun populateItems() {
        // Type 1 deals 8 pairs, 16 cards, for a 4-column grid of 4 rows. Any other type deals 18
        // pairs, 36 cards, for 6 columns of 6 rows. For example, x = 3 yields 3 and 7, and x = 5
        // yields two 5s.
        if (gameType == 1) {
            for (i in 0 until 8) {
                val value = (1..9).random()
                items.add(Item(0, value))
                items.add(Item(0, value))
            }
        } else {
            for (i in 0 until 18) {
                val x = (1..9).random()
                items.add(Item(0, x))
                items.add(Item(0, 10 - x))
            }
        }
        items.shuffle()
    }

    private fun initData() {
        gameViewData.let { topGeniusGameViewData ->
            ImageLoader2
                .with(this)
                .load(topGeniusGameViewData.docImgUrl)
                .into(binding.topGeniusDoc)

            ImageLoader2
                .with(this)
                .load(topGeniusGameViewData.twoGamesContainerImgUrl)
                .into(binding.topGeniusContainer)
            ImageLoader2
                .with(this)
                .load(StringCipher.encrypt(""))
                .into(binding.topGeniusExe)
            GlideUtils.loadBackground(topGeniusGameViewData.bgImgUrl, binding.root)

            // parseColor throws IllegalArgumentException if themeColor is not a colour string it
            // can parse.
            val color = Color.parseColor(topGeniusGameViewData.themeColor)
            binding.topGeniusTimer.setTextColor(color)
            binding.topGeniusTip.setTextColor(color)
        }
    }

    private fun initView() {
        // gameViewData must be assigned here before initData reads it, which is why onViewInflate
        // calls initView first.
        gameViewData = intent.getSerializableExtra(StringCipher.encrypt("")) as TopGeniusGameViewData
        gameType = intent.getIntExtra(StringCipher.encrypt(""), -1)
        countdownTimer.start()
        populateItems()

        // On completion the timer is cancelled first, so remainingSeconds keeps the last ticked
        // value that is passed to the dialog with 1.
        in10Adapter = TopGeniusIn10Adapter(this, items) {
            countdownTimer.cancel()
            val dialog = TopGeniusGameDialog(
                this@TopGeniusTwoGamesActivity,
                1,
                remainingSeconds,
                { finish() },
                { restartGame() }
            )
            dialog.show()
        }
        rememberAdapter = TopGeniusRememberAdapter(this, items) {
            countdownTimer.cancel()
            val dialog = TopGeniusGameDialog(
                this@TopGeniusTwoGamesActivity,
                1,
                remainingSeconds,
                { finish() },
                { restartGame() }
            )
            dialog.show()
        }
        when (gameType) {
            1 -> {
                binding.topGeniusTitle.text = StringCipher.encrypt("")
                binding.topGeniusTip.text = StringCipher.encrypt("")
                binding.topGeniusRecycler.layoutManager = GridLayoutManager(this, 4)
                binding.topGeniusRecycler.adapter = rememberAdapter
            }
            2 -> {
                binding.topGeniusTitle.text = StringCipher.encrypt("")
                binding.topGeniusTip.text = StringCipher.encrypt("")
                binding.topGeniusRecycler.layoutManager = GridLayoutManager(this, 6)
                binding.topGeniusRecycler.adapter = in10Adapter
            }
        }

        binding.topGeniusExe.setOnClickListener { finish() }
    }

    /**
     * Clears and re-deals the same list object, then restarts the timer from the full 31 seconds
     * by cancelling and starting it again.
     */
    private fun restartGame() {
        items.clear()
        populateItems()

        remainingSeconds = 0
        countdownTimer.cancel()
        countdownTimer.start()

        // Only the adapter for the current mode is reset and given the new cards. The sum-to-10
        // adapter also gets an extra reset call.
        if (gameType == 1) {
            rememberAdapter.matchedCount = 0
            rememberAdapter.updateItems(items, 0)
        } else {
            in10Adapter.matchCount = 0
            in10Adapter.updateItems(items, 0)
            in10Adapter.reset()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from running after the activity is destroyed.
        countdownTimer.cancel()
    }

    override fun onViewInflate() {
        initView()
        initData()
    }

    override fun inflateBinding(): EducationActivityTwoGamesTopGeniusBinding =
        EducationActivityTwoGamesTopGeniusBinding.inflate(layoutInflater)
}
