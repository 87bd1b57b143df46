/*
 * Runs a two-team scoreboard with a running clock. The team list arrives as JSON in an intent
 * extra and is parsed into `teams`, whose entries 0 and 1 drive the `team1` and `team2` panels. A
 * tap on a panel raises that team's score, and a horizontal swipe on it lowers the score. The
 * toolbar opens dialogs that reset the clock, the scores or the `big` values, or save a record
 * through HappyPlayViewModel. The edit button hands the same JSON list to HappyPlayEditActivity
 * and closes this screen.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.databinding.EducationViewHappyScore2Binding
import com.torrerix.education.dialog.HappyEntryDialog
import com.torrerix.education.dialog.HappyResetDialog
import com.torrerix.education.dialog.HappySaveDialog
import com.torrerix.education.dialog.HappyScoreTo0Dialog
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher

class HappyPlay2Activity : BaseActivity<EducationViewHappyScore2Binding>(){

    /**
     * Tracks whether the clock is ticking, so the `img` click knows whether to start or cancel the
     * timer.
     */
    private var timerRunning = false
    private var downX = 0f
    private var downY = 0f
    private lateinit var gestureDetector: GestureDetector
    /**
     * Set by each panel's touch listener, so `handleTouch` knows which team a swipe belongs to.
     */
    private var lastTouchedView: View? = null
    private val swipeThreshold = 50 // 最小滑动距离阈值（像素）

    /**
     * Starts at -1 because CountDownTimer calls onTick as soon as it starts, so the first tick
     * shows 0.
     */
    private var elapsedSeconds = -1
    private val minFlingDistance = 50

    /**
     * Long.MAX_VALUE as the total makes the countdown effectively endless; it only serves as a
     * one-second ticker and stops only through cancel().
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            elapsedSeconds++
            val min = elapsedSeconds / 60
            val sec = elapsedSeconds % 60
            // For 75 seconds, min is 1 and sec is 15; sec is shown as is, while min gets the
            // decrypted prefix because it is not above 10.
            binding.timer.setText((if (min > 10) min.toString() else StringCipher.decrypt("dw==") + min) + ":" + (if (sec > 10) sec.toString() else StringCipher.decrypt("dw==") + sec))
        }

        override fun onFinish() {}
    }

    /**
     * Holds the parsed teams; scores are changed here in place and mirrored into the TextViews by
     * hand.
     */
    private var teams = mutableListOf<HappyPlayScoreView.teamData>()

    override fun onViewInflate() {
        initView()
        initData()
        // Created after initView has registered the touch listeners; those listeners only read it
        // when a touch event arrives.
        gestureDetector = GestureDetector(this, MyGestureListener()) // 用 Activity 作为 context
    }

    override fun inflateBinding(): EducationViewHappyScore2Binding {
        return EducationViewHappyScore2Binding.inflate(layoutInflater)
    }




    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker, so onTick no longer writes to the binding once the activity is gone.
        timer.cancel()
    }

    private fun initData() {
        ImageLoader2.with(this).load(StringCipher.decrypt("")).into(binding.img)
        ImageLoader2.with(this).load(StringCipher.decrypt("")).into(binding.refresh)
        ImageLoader2.with(this).load(StringCipher.decrypt("")).into(binding.save)
        ImageLoader2.with(this).load(StringCipher.decrypt("")).into(binding.edit)
        ImageLoader2.with(this).load(StringCipher.decrypt("")).into(binding.big1Img)
        ImageLoader2.with(this).load(StringCipher.decrypt("")).into(binding.big2Img)
        val entrysp = MmkvManager.getInstance3(this);
        // getBoolean defaults to false, so the entry dialog appears whenever the flag is false or
        // has never been stored.
        if (!entrysp.getBoolean(StringCipher.decrypt(""), false)) {
            HappyEntryDialog(this).show()
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // A missing extra becomes an empty string, which then yields an empty list.
        val dataJson = intent.getStringExtra(StringCipher.decrypt(""))?:""
        teams = if (dataJson.isNotBlank()) com.google.gson.Gson().fromJson(
            dataJson,
            object : TypeToken<List<HappyPlayScoreView.teamData>>() {}.type) else mutableListOf<HappyPlayScoreView.teamData>()

        // Needs at least two teams: with an empty list, teams[0] throws IndexOutOfBoundsException.
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
        binding.name1.text = teams[0].name
        binding.score1.text = teams[0].score.toString()
        binding.big1.text = teams[0].big.toString()
        binding.team1.setBackgroundColor(Color.parseColor(teams[0].color))
        binding.name2.text = teams[1].name
        binding.score2.text = teams[1].score.toString()
        binding.big2.text = teams[1].big.toString()
        binding.team2.setBackgroundColor(Color.parseColor(teams[1].color))

        // Swaps the button image and toggles the ticker; elapsedSeconds is kept, so a restart
        // resumes the count rather than going back to zero.
        binding.img.setOnClickListener {
            if (!timerRunning) {
                ImageLoader2.with(this).load(StringCipher.decrypt("")).into(binding.img)
                timer.start()
                timerRunning = true
            } else {
                ImageLoader2.with(this).load(StringCipher.decrypt("")).into(binding.img)
                timer.cancel()
                timerRunning = false
            }
        }

        // Each of the three choices opens HappyScoreTo0Dialog with its own numeric argument and
        // the block that does the reset.
        binding.refresh.setOnClickListener {
            HappyResetDialog(this, object : HappyResetDialog.ResetListener {
                override fun onReset() {
                    HappyScoreTo0Dialog(this@HappyPlay2Activity,3) {
                            binding.timer.text = (StringCipher.decrypt(""))
                            timer.cancel()
                        ImageLoader2.with(this@HappyPlay2Activity).load(StringCipher.decrypt("")).into(binding.img)
                            timerRunning = false
                            // Going back to -1 makes the next start show 0 again, in the same way
                            // as the first run.
                            elapsedSeconds = -1
                    }.show()
                }

                override fun onSave() {
                    // Despite the callback name, this zeroes both teams' `big` values in the model
                    // and on screen.
                    HappyScoreTo0Dialog(this@HappyPlay2Activity,2) {
                        binding.big1.text = (StringCipher.decrypt("dw=="))
                        binding.big2.text = (StringCipher.decrypt("dw=="))
                        teams[0].big = 0
                        teams[1].big = 0
                    }.show()
                }

                override fun onDiscard() {
                    // This block zeroes both scores.
                    HappyScoreTo0Dialog(this@HappyPlay2Activity,1) {
                        binding.score1.text = (StringCipher.decrypt("dw=="))
                        binding.score2.text = (StringCipher.decrypt("dw=="))
                        teams[0].score = 0
                        teams[1].score = 0
                    }.show()
                }
            }).show()
        }

        binding.save.setOnClickListener {
            HappySaveDialog(this) {
                //保存记录
                val nowTime = unnamed.TimeUtils4.formatDateTimeLocale(System.currentTimeMillis())
                // The counter defaults to 1 and is stored as id + 1 before the record is built, so
                // saves get ids 1, 2, 3 and so on.
                val id = MmkvManager.getInstance3(this).getInt(StringCipher.decrypt(""), 1)
                MmkvManager.getInstance3(this).putInt(StringCipher.decrypt(""), id + 1)
                val idString = StringCipher.decrypt("") + id
                val oneCountdata = HappyPlayScoreView.countData(idString, nowTime, teams)
                // A new HappyPlayViewModel is created for each save and receives the record with
                // the current `teams` list.
                HappyPlayViewModel().addScore(this@HappyPlay2Activity,oneCountdata)
            }.show()
        }

        // Serializes the teams under the same extra key scheme and finishes this activity, so it
        // does not stay on the back stack behind the editor.
        binding.edit.setOnClickListener {
            val intent = Intent(this, HappyPlayEditActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), Gson().toJson(teams))
            startActivity(intent)
            finish()
        }


        //加监听

        // 设置触摸事件监听
        binding.team1.setOnClickListener {
            // A tap raises the score by one, up to a cap of 99.
            if (teams[0].score == 99) return@setOnClickListener
            teams[0].score++
            binding.score1.text = teams[0].score.toString()
        }

        // Returning the handleTouch result decides whether the view still performs its click on
        // release.
        binding.team1.setOnTouchListener { v, event ->
            lastTouchedView = v
            handleTouch(event)
        }

        binding.team2.setOnClickListener {
            if (teams[1].score == 99) return@setOnClickListener
            teams[1].score++
            binding.score2.text = teams[1].score.toString()
        }

        binding.team2.setOnTouchListener { v, event ->
            lastTouchedView = v
            handleTouch(event)
        }
    }

    /**
     * Separates taps from swipes on a team panel: a horizontal swipe lowers that team's score, and
     * any other gesture is left for onClick.
     */
    private fun handleTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                gestureDetector.onTouchEvent(event)
                // Leaving DOWN unconsumed lets the view's own handling track the press, so it can
                // fire the click listener on UP.
                return false // 返回 false，让 onClick 有机会处理
            }

            MotionEvent.ACTION_MOVE -> {
                // Forwards moves to the detector, which decides whether they are consumed.
                return gestureDetector.onTouchEvent(event)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 计算滑动距离
                val deltaX = event.x - downX
                // Example: a down at x=100 and an up at x=40 give deltaX -60, whose size exceeds
                // 50; with deltaY 10 it counts as a swipe. Both directions lower the score.
                val deltaY = event.y - downY

                // 检查是否是有效的水平滑动
                if (Math.abs(deltaX) > swipeThreshold && Math.abs(deltaX) > Math.abs(deltaY)) {
                    // 根据触发滑动的视图执行相应操作
                    when (lastTouchedView) {
                        // The swipe floor is -99, the mirror image of the tap cap of 99.
                        binding.team1 -> {
                            if (teams[0].score != -99) {
                                teams[0].score--
                                binding.score1.text = teams[0].score.toString()
                            }
                        }

                        binding.team2 -> {
                            if (teams[1].score != -99) {
                                teams[1].score--
                                binding.score2.text = teams[1].score.toString()
                            }
                        }
                    }
                    // Consuming UP keeps the view from turning the swipe into a click, which would
                    // add the point back.
                    return true // 表示已处理滑动，不触发点击
                }
                // An unconsumed UP reaches the view, which then fires its click listener.
                return false // 不是滑动，允许触发点击
            }

            else -> return gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * A fling handler with its own rules: a horizontal move and a velocity both above 30, and a
     * target found through currentFocus rather than lastTouchedView.
     */
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            try {
                // e1 can be null when the detector has no initial down event.
                if (e1 == null || e2 == null) return false

                val deltaX = e2.x - e1.x
                val deltaY = e2.y - e1.y

                // 检查是否满足滑动条件
                if (Math.abs(deltaX) > Math.abs(deltaY) &&
                    Math.abs(deltaX) > 30f &&
                    Math.abs(velocityX) > 30f
                ) {

                    // 获取当前获得焦点的view
                    val currentView = currentFocus

                    // Only the panel that currently holds focus is affected; any other view does
                    // nothing, but the fling still counts as handled.
                    when (currentView) {
                        binding.team1 -> {
                            // This path lowers a score only while it is above 0, unlike the -99
                            // floor of the swipe in handleTouch.
                            if (teams[0].score > 0) {
                                --teams[0].score
                                binding.score1.text = teams[0].score.toString()
                            }
                        }

                        binding.team2 -> {
                            if (teams[1].score > 0) {
                                --teams[1].score
                                binding.score2.text = teams[1].score.toString()
                            }
                        }
                    }
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }
}
