/*
 * A three-team scoreboard screen. It reads the team list as JSON from the launching intent and
 * shows each team's name, score, big value and background colour. Tapping a team's area raises its
 * score, and a horizontal swipe lowers it. A repeating timer counts elapsed seconds into a
 * minutes:seconds label. Dialogs reset the timer, the big values or the scores, or save a numbered
 * record through HappyPlayViewModel. The edit button hands the current list to
 * HappyPlayEditActivity as JSON and closes this screen. onViewInflate must run initView before
 * initData and before the gesture detector exists, since initView parses the list that everything
 * else indexes.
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
import com.torrerix.education.databinding.EducationViewHappyScore3Binding
import com.torrerix.education.dialog.HappyResetDialog
import com.torrerix.education.dialog.HappySaveDialog
import com.torrerix.education.dialog.HappyScoreTo0Dialog
import com.torrerix.education.view.HappyPlayScoreView.countData
import com.torrerix.education.view.HappyPlayScoreView.teamData
import com.torrerix.education.viewmodel.HappyPlayViewModel

import kotlin.math.abs

import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TimeUtils4

class HappyPlay3Activity : BaseActivity<EducationViewHappyScore3Binding>() {
    /**
     * Assigned only in onViewInflate, after the team listeners are attached; handleTouch calls it
     * on every event, so it must be set before the first touch arrives.
     */
    private lateinit var gestureDetector: GestureDetector
    /**
     * Each team's touch listener sets this before calling handleTouch, so the shared handler knows
     * which team a swipe belongs to.
     */
    private var focusedView: View? = null
    private var timerRunning = false
    /**
     * Where ACTION_DOWN happened, kept so ACTION_UP can measure how far the finger travelled.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Minimum horizontal travel, in MotionEvent coordinate units, for an up event to count as a
     * swipe.
     */
    private val swipeThreshold = 50
    private val tapThreshold = 50
    /**
     * Starts at -1 because the first tick arrives right after start() and raises it to 0, so the
     * label begins at zero. Cancelling does not clear it, so starting again resumes the count.
     */
    private var elapsedSeconds = -1
    /**
     * The Long.MAX_VALUE duration means the timer never really finishes; it ticks once a second
     * until cancelled.
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            elapsedSeconds++

            val minutes = elapsedSeconds / 60
            // For 125 elapsed seconds this gives minutes 2 and seconds 5.
            val seconds = elapsedSeconds % 60
            val minutesStr = if (minutes > 10) minutes.toString() else StringCipher.encrypt("dw==") + minutes
            val secondsStr = if (seconds > 10) seconds.toString() else StringCipher.encrypt("dw==") + seconds

            binding.timer.text = "$minutesStr:$secondsStr"
        }

        override fun onFinish() {
        }
    }
    /**
     * Entries are changed in place by the tap, swipe and reset handlers; saving and editing read
     * this same list. Indices 0, 1 and 2 map to team1, team2 and team3.
     */
    private var teamScores: List<teamData> = ArrayList()
    private fun initClick(){
        binding.img.setOnClickListener { toggleTimer(it) }
        binding.refresh.setOnClickListener { onResetClick(it) }
        binding.save.setOnClickListener { onSaveClick(it) }
        binding.edit.setOnClickListener { openEditPage(it) }
    }
    /**
     * The team listeners return values that decide whether the view's own click also runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initTouch(){
        binding.team1.setOnClickListener { increaseFirstTeamScore(it) }
        binding.team1.setOnTouchListener { _, event ->
            focusedView = binding.team1
            handleTouch(event)
        }

        binding.team2.setOnClickListener { increaseSecondTeamScore(it) }
        binding.team2.setOnTouchListener { _, event ->
            focusedView = binding.team2
            handleTouch(event)
        }

        binding.team3.setOnClickListener { increaseThirdTeamScore(it) }
        binding.team3.setOnTouchListener { _, event ->
            focusedView = binding.team3
            handleTouch(event)
        }

    }
    // A horizontal swipe on a team's area lowers that team's score by one
    private fun handleTouch(event: MotionEvent): Boolean {
        // Returning false lets the view handle the event itself, which is what turns a short press
        // into a click and a score increase.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                gestureDetector.onTouchEvent(event)
                // DOWN is not consumed, so the view can still recognise a tap on release.
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                return gestureDetector.onTouchEvent(event)
            }
            // A cancelled gesture is measured like a release, from its last position.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = event.x - downX
                val dy = event.y - downY
                // The swipe must be mostly horizontal. Down at x=100, y=40 and up at x=180, y=60
                // gives dx 80 and dy 20, so it counts; dx 40 would not.
                if (abs(dx) > swipeThreshold && abs(dx) > abs(dy)) {
                    when (focusedView) {
                        binding.team1 -> {
                            // Decrements stop once the score reaches -99.
                            if (teamScores[0].score != -99) {
                                teamScores[0].score--
                                binding.score1.text = teamScores[0].score.toString()
                            }
                        }
                        binding.team2 -> {
                            if (teamScores[1].score != -99) {
                                teamScores[1].score--
                                binding.score2.text = teamScores[1].score.toString()
                            }
                        }
                        binding.team3 -> {
                            if (teamScores[2].score != -99) {
                                teamScores[2].score--
                                binding.score3.text = teamScores[2].score.toString()
                            }
                        }
                    }
                    // Consuming the release stops the view from also performing a click, so a
                    // swipe does not add the point back.
                    return true
                }
                // Not a swipe, so the click listener may fire and raise the score.
                return false
            }
            else -> return gestureDetector.onTouchEvent(event)
        }
    }
    /**
     * Loads the icons for the control buttons and the three big-value images.
     */
    private fun initData(){
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.img)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.refresh)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.save)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.edit)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.big1Img)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.big2Img)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.big3Img)
    }
    private fun initView(){
        // The extra must hold at least three teams; the bindings below read entries 0 to 2. A
        // blank or missing extra leaves an empty list.
        val teamListJson = intent.getStringExtra(StringCipher.encrypt(""))
        teamScores = if (teamListJson.isNullOrBlank()) {
            ArrayList()
        }else {
            val gson = Gson()
            val type = object : TypeToken<List<teamData>>() {}.type
            gson.fromJson(teamListJson, type)
        }
        binding.name1.text = teamScores[0].name
        binding.score1.text = teamScores[0].score.toString()
        binding.big1.text = teamScores[0].big.toString()
        // Color.parseColor throws IllegalArgumentException if a team's colour string is not a
        // colour it understands.
        binding.team1.setBackgroundColor(Color.parseColor(teamScores[0].color))

        binding.name2.text = teamScores[1].name
        binding.score2.text = teamScores[1].score.toString()
        binding.big2.text = teamScores[1].big.toString()
        binding.team2.setBackgroundColor(Color.parseColor(teamScores[1].color))

        binding.name3.text = teamScores[2].name
        binding.score3.text = teamScores[2].score.toString()
        binding.big3.text = teamScores[2].big.toString()
        binding.team3.setBackgroundColor(Color.parseColor(teamScores[2].color))
        // Listeners are attached only after teamScores is filled, because every handler indexes
        // it.
        initClick()
        initTouch()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks, which would otherwise keep updating the binding after the screen is
        // gone.
        timer.cancel()
    }
    /**
     * initView comes first so that teamScores is filled before anything reads it.
     */
    override fun onViewInflate() {
        initView()
        initData()
        gestureDetector = GestureDetector(this, MyGestureListener())
    }

    override fun inflateBinding(): EducationViewHappyScore3Binding {
        return EducationViewHappyScore3Binding.inflate(layoutInflater)
    }
    /**
     * Lowers the score of the team whose view holds focus when a fling is mostly horizontal and
     * both its distance and velocity exceed 30. Exceptions are printed and the fling is reported
     * as not handled.
     */
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener(){
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            var result = false

            try {
                if (e1 != null && e2 != null) {
                    val diffX = e2.x - e1.x
                    val diffY = e2.y - e1.y
                    if (abs(diffX) > abs(diffY) && abs(diffX) > 30 && abs(velocityX) > 30) {
                        val currentFocusView = currentFocus
                        if (currentFocusView == binding.team1) {
                            if (teamScores[0].score > 0){
                                teamScores[0].score -= 1
                                binding.score1.text = teamScores[0].score.toString()
                            }
                        } else if (currentFocusView == binding.team2) {
                            if (teamScores[1].score > 0){
                                teamScores[1].score -= 1
                                binding.score2.text = teamScores[1].score.toString()
                            }
                        } else if (currentFocusView == binding.team3) {
                            if (teamScores[2].score == -99){
                                teamScores[2].score -= 1
                                binding.score3.text = teamScores[2].score.toString()
                            }
                        }
                        // The fling counts as handled when the direction and thresholds match,
                        // even if no score changed.
                        result = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return result
        }
    }
    /**
     * Switches between running and paused, swapping the button image. The tick count is kept, so a
     * resumed timer continues from the paused time.
     */
    private fun toggleTimer(view: View) {
        if (!timerRunning) {
            ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.img)
            timer.start()
            timerRunning = true
        } else {
            ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.img)
            timer.cancel()
            timerRunning = false
        }
    }
    /**
     * Each choice opens a HappyScoreTo0Dialog, and its callback applies the change only when that
     * dialog confirms.
     */
    private fun onResetClick(view: View) {
        HappyResetDialog(this,object : HappyResetDialog.ResetListener {
            override fun onReset() {
                // Clears the label, stops the timer and shows the idle button image.
                HappyScoreTo0Dialog(this@HappyPlay3Activity,3) {
                    binding.timer.text = StringCipher.encrypt("")
                    timer.cancel()
                    ImageLoader2.with(this@HappyPlay3Activity).load(StringCipher.encrypt("")).into(binding.img)
                    timerRunning = false
                    // Back to -1, so the next start shows zero on its first tick.
                    elapsedSeconds = -1
                }.show()
            }

            // Zeroes the big values in both the labels and the model.
            override fun onSave() {
                HappyScoreTo0Dialog(this@HappyPlay3Activity,2) {
                    binding.big1.text = StringCipher.encrypt("dw==")
                    binding.big2.text = StringCipher.encrypt("dw==")
                    binding.big3.text = StringCipher.encrypt("dw==")
                    teamScores[2].big = 0
                    teamScores[0].big = 0
                    teamScores[1].big = 0
                }.show()
            }

            // Zeroes the three scores in both the labels and the model.
            override fun onDiscard() {
                HappyScoreTo0Dialog(this@HappyPlay3Activity,1) {
                    binding.score1.text = StringCipher.encrypt("dw==")
                    binding.score2.text = StringCipher.encrypt("dw==")
                    binding.score3.text = StringCipher.encrypt("dw==")
                    teamScores[2].score = 0
                    teamScores[0].score = 0
                    teamScores[1].score = 0
                }.show()
            }
        }).show()
    }
    /**
     * On confirmation, stores the team list with a timestamp under a running save number.
     */
    private fun onSaveClick(view: View) {
        HappySaveDialog(this) {
            val currentDate = TimeUtils4.formatDateTimeLocale(System.currentTimeMillis())
            // The stored counter defaults to 1 and is written back one higher, so the first save
            // is labelled 1 and the next 2.
            val counts = MmkvManager.getInstance3(this).getInt(StringCipher.encrypt(""), 1)
            MmkvManager.getInstance3(this).putInt(StringCipher.encrypt(""), counts + 1)
            val countsString = StringCipher.encrypt("") + counts.toString()
            val scoreData = countData(countsString, currentDate, teamScores)
            val viewmodel = HappyPlayViewModel()
            viewmodel.addScore(this@HappyPlay3Activity,scoreData)
        }.show()
    }
    /**
     * Passes the current teams as JSON, including unsaved score changes.
     */
    private fun openEditPage(view: View) {
        val intent = Intent(this, HappyPlayEditActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), Gson().toJson(teamScores))
        startActivity(intent)
        // Closes this screen after starting the edit screen.
        finish()
    }
    /**
     * Taps stop raising the score once it equals 99.
     */
    private fun increaseFirstTeamScore(view: View) {
        if (teamScores[0].score == 99){
            return
        }
        teamScores[0].score += 1
        binding.score1.text = teamScores[0].score.toString()
    }
    private fun increaseSecondTeamScore(view: View) {
        if (teamScores[1].score == 99) {
            return
        }
        teamScores[1].score += 1
        binding.score2.text = teamScores[1].score.toString()
    }
    private fun increaseThirdTeamScore(view: View) {
        if (teamScores[2].score == 99) {
            return
        }
        teamScores[2].score += 1
        binding.score3.text = teamScores[2].score.toString()
    }
}
