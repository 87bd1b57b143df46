/*
 * Shows a four-team scoreboard whose team names, scores, big values and background colours come
 * from a JSON list passed in the launching intent. On each team panel, a tap adds a point and a
 * horizontal swipe removes one. Each handler changes the matching item in teams first and then
 * rewrites that panel's text view from it. An image button starts and stops a one-second
 * stopwatch. The other buttons open dialogs that clear the timer, the big values or the scores,
 * save a snapshot keyed by a stored counter, or pass the current list to HappyPlayEditActivity and
 * close this screen.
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
import com.torrerix.education.databinding.EducationViewHappyScore4Binding
import com.torrerix.education.dialog.HappyResetDialog
import com.torrerix.education.dialog.HappySaveDialog
import com.torrerix.education.dialog.HappyScoreTo0Dialog
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel

import kotlin.math.abs

import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringCipher
import unnamed.TimeUtils4

class HappyPlay4Activity : BaseActivity<EducationViewHappyScore4Binding>() {

    private lateinit var gestureDetector: GestureDetector

    /**
     * initView parses teams and attaches the click and touch listeners, initData loads the button
     * images, and the gesture detector is built last. This order works because the lateinit
     * detector is only read inside touch callbacks, which cannot run until this method has
     * returned.
     */
    override fun onViewInflate() {
        initView()
        initData()

        gestureDetector = GestureDetector(this, MyGestureListener())
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchListeners() {
        getBinding().apply {
            team1.setOnClickListener {
                // A tap adds one point; once the score is 99 the tap is ignored, so taps never
                // raise it past 99.
                if (teams[0].score == 99) return@setOnClickListener
                teams[0].score++
                score1.text = teams[0].score.toString()

            }
            team1.setOnTouchListener { view, event ->
                touchedView = team1
                return@setOnTouchListener handleTouchEvent(event)
            }
            team2.setOnClickListener {
                if (teams[1].score == 99) return@setOnClickListener
                teams[1].score++
                score2.text = teams[1].score.toString()
            }

            team2.setOnTouchListener { view, event ->
                touchedView = team2
                return@setOnTouchListener handleTouchEvent(event)
            }
            team3.setOnClickListener {
                if (teams[2].score == 99) return@setOnClickListener
                teams[2].score++
                score3.text = teams[2].score.toString()
            }
            team3.setOnTouchListener { view, event ->
                touchedView = team3
                return@setOnTouchListener handleTouchEvent(event)
            }
            team4.setOnClickListener {
                if (teams[3].score == 99) return@setOnClickListener
                teams[3].score++
                score4.text = teams[3].score.toString()
            }
            team4.setOnTouchListener { view, event ->
                touchedView = team4
                return@setOnTouchListener handleTouchEvent(event)
            }

        }
    }

    /**
     * Decides for each event whether the touch is a swipe. Down stores the start point and returns
     * false so the panel keeps receiving the gesture. On up or cancel, the horizontal distance
     * must exceed both swipeThreshold and the vertical distance. For example, dx = 80 and dy = 20
     * counts as a swipe and lowers the touched team's score by one, while dx = 40 returns false
     * and lets the tap fall through to the click listener. Move and other actions return whatever
     * the gesture detector reports.
     */
    private fun handleTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                gestureDetector.onTouchEvent(event)
                false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val touchUpX = event.x
                val touchUpY = event.y
                val deltaX = touchUpX - touchDownX
                val deltaY = touchUpY - touchDownY

                // 判断是否为有效的横向滑动
                if (abs(deltaX) > swipeThreshold && abs(deltaX) > abs(deltaY)) {
                    // touchedView is compared by reference with the binding's panels to pick the
                    // team. Each swipe lowers the score by one, and it stops at -99.
                    when (touchedView) {
                        getBinding().team1 -> {
                            if (teams[0].score != -99) {
                                teams[0].score--
                                getBinding().score1.text = teams[0].score.toString()
                            }
                        }

                        getBinding().team2 -> {
                            if (teams[1].score != -99) {
                                teams[1].score--
                                getBinding().score2.text = teams[1].score.toString()
                            }
                        }

                        getBinding().team3 -> {
                            if (teams[2].score != -99) {
                                teams[2].score--
                                getBinding().score3.text = teams[2].score.toString()
                            }
                        }

                        getBinding().team4 -> {
                            if (teams[3].score != -99) {
                                teams[3].score--
                                getBinding().score4.text = teams[3].score.toString()
                            }
                        }

                        else -> {

                        }
                    }
                    true
                } else {
                    false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                gestureDetector.onTouchEvent(event)
            }
            else -> gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * Set by each panel's touch listener just before handleTouchEvent runs, so it names the panel
     * that is receiving the current gesture.
     */
    private var touchedView: View? = null // 跟踪被触摸的view


    /**
     * Start point of the current touch in the panel's own coordinates. It is set on ACTION_DOWN
     * and read on ACTION_UP or ACTION_CANCEL to get the swipe distance.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Minimum horizontal travel, in pixels as MotionEvent reports x and y, for a release to count
     * as a swipe.
     */
    private val swipeThreshold = 50 // 设置滑动阈值
    private val swipeLimit = 50 // 设置滑动阈值

    /**
     * Handles flings separately from the swipe path. A fling counts when its horizontal travel
     * exceeds its vertical travel and both that travel and the horizontal speed exceed 30. The
     * team is picked from the activity's currently focused view, and a score is lowered here only
     * while it is above 0. It returns true once a horizontal fling passes the thresholds, even
     * when no score changed.
     */
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            try {
                if (e1 == null || e2 == null) return false
                val deltaX = e2.x - e1.x
                val deltaY = e2.y - e1.y

                // 判断是否为有效的横向滑动
                if (abs(deltaX) > abs(deltaY)) {
                    if (abs(deltaX) > 30 && abs(velocityX) > 30) {
                        // 检查当前焦点的视图
                        val focusedView = currentFocus

                        if (focusedView == getBinding().team1 && teams[0].score > 0) {
                            teams[0].score--
                            getBinding().score1.text = teams[0].score.toString()
                        } else if (focusedView == getBinding().team2 && teams[1].score > 0) {
                            teams[1].score--
                            getBinding().score2.text = teams[1].score.toString()
                        } else if (focusedView == getBinding().team3 && teams[2].score > 0) {
                            teams[2].score--
                            getBinding().score3.text = teams[2].score.toString()
                        }

                        return true // 消费事件
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while handling the fling is printed, and the fling is then
                // reported as not handled.
                e.printStackTrace()
            }
            return false
        }


    }

    /**
     * Tracks whether the stopwatch is counting. The image button flips it together with starting
     * or cancelling timer, and the reset dialog clears it.
     */
    private var timerRunning = false

    private fun initClick() {
        getBinding().apply {
            // Each press swaps the button image and toggles the stopwatch. elapsedSeconds is not
            // cleared on stop, so starting again continues from the last shown time.
            img.setOnClickListener {
                if (!timerRunning) {
                    ImageLoader2
                        .with(this@HappyPlay4Activity)
                        .load(StringCipher.decode(""))
                        .into(img)
                    this@HappyPlay4Activity.timer.start()
                    timerRunning = true
                } else {
                    ImageLoader2
                        .with(this@HappyPlay4Activity)
                        .load(StringCipher.decode(""))
                        .into(img)
                    this@HappyPlay4Activity.timer.cancel()
                    timerRunning = false
                }
            }

            refresh.setOnClickListener {
                // Opens the reset dialog, and each of its three choices first passes through a
                // HappyScoreTo0Dialog confirmation. One stops the stopwatch and clears its
                // display, one sets every team's big value to 0, and one sets every team's score
                // to 0. The text views and the model values are updated separately, so both must
                // be changed together.
                HappyResetDialog(this@HappyPlay4Activity,
                    object : HappyResetDialog.ResetListener {
                        override fun onReset() {
                            HappyScoreTo0Dialog(this@HappyPlay4Activity, 3) {
                                timer.text = StringCipher.decode("")
                                this@HappyPlay4Activity.timer.cancel()
                                ImageLoader2
                                    .with(this@HappyPlay4Activity)
                                    .load(StringCipher.decode(""))
                                    .into(img)
                                timerRunning = false
                                // Set back to -1 because onTick increments before displaying, so
                                // the first tick after the next start shows zero elapsed seconds.
                                elapsedSeconds = -1
                            }.show()
                        }

                        override fun onSave() {
                            HappyScoreTo0Dialog(this@HappyPlay4Activity, 2) {
                                getBinding().big1.text = StringCipher.decode("dw==")
                                getBinding().big2.text = StringCipher.decode("dw==")
                                getBinding().big3.text = StringCipher.decode("dw==")
                                getBinding().big4.text = StringCipher.decode("dw==")
                                teams[0].big = 0
                                teams[2].big = 0
                                teams[3].big = 0
                                teams[1].big = 0
                            }.show()
                        }

                        override fun onDiscard() {
                            HappyScoreTo0Dialog(this@HappyPlay4Activity, 1) {
                                getBinding().score1.text = StringCipher.decode("dw==")
                                getBinding().score2.text = StringCipher.decode("dw==")
                                getBinding().score3.text = StringCipher.decode("dw==")
                                getBinding().score4.text = StringCipher.decode("dw==")
                                teams[0].score = 0
                                teams[1].score = 0
                                teams[2].score = 0
                                teams[3].score = 0
                            }.show()
                        }
                    }).show()
            }
            save.setOnClickListener {
                // After confirmation, builds a snapshot of the current teams with a timestamp and
                // a sequential id, and passes it to HappyPlayViewModel to store.
                HappySaveDialog(this@HappyPlay4Activity) {
                    val date = TimeUtils4.formatDateTimeLocale(System.currentTimeMillis())
                    //自增 id
                    //自增

                    val countCont = MmkvManager.getInstance(this@HappyPlay4Activity)
                        .getInt(StringCipher.decode(""), 1)
                    // The counter read just above defaults to 1 when nothing is stored, and the
                    // incremented value is written back before the id is built. The first save
                    // uses 1 and stores 2; the next uses 2 and stores 3.
                    MmkvManager.getInstance(this@HappyPlay4Activity).putInt(StringCipher.decode(""), countCont + 1)
                    val id = "${StringCipher.decode("")}$countCont"
                    val model = HappyPlayScoreView.countData(id, date, teams)
                    HappyPlayViewModel().addScore(this@HappyPlay4Activity, model)
                }.show()
            }
            edit.setOnClickListener {
                // The current teams, including every score change made on this screen, go to the
                // edit screen as JSON under the decoded key. This activity then finishes, so the
                // edit screen replaces it.
                startActivity(Intent(this@HappyPlay4Activity, HappyPlayEditActivity::class.java).apply {
                    putExtra(StringCipher.decode(""), Gson().toJson(teams))
                })
                finish()
            }
        }
    }

    /**
     * A stopwatch built on CountDownTimer. With a total of Long.MAX_VALUE and a one-second
     * interval it does not finish in practice, so it runs until cancel is called from the image
     * button, the reset dialog or onDestroy.
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Each tick adds one second and splits the total into minutes and seconds; for
            // example, elapsedSeconds 125 gives minutes 2 and seconds 5. Values above 10 are shown
            // as they are, and values of 10 or less get the decoded prefix in front.
            elapsedSeconds++
            val minutes = elapsedSeconds / 60
            val seconds = elapsedSeconds % 60
            val m = if (minutes > 10) "$minutes" else "${StringCipher.decode("dw==")}$minutes"

            val s = if (seconds > 10) "$seconds" else "${StringCipher.decode("dw==")}$seconds"

            getBinding().timer.text = "$m:$s"
        }

        override fun onFinish() {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the stopwatch with the activity so its ticks stop writing into the binding after
        // destruction.
        timer.cancel()
    }

    //秒
    private var elapsedSeconds = -1
    /**
     * The teams shown on the four panels, in panel order. Listeners change score and big on these
     * items in place, so the list holds the current values when it is saved or sent to the edit
     * screen.
     */
    private var teams: List<HappyPlayScoreView.teamData> = ArrayList()

    /**
     * Reads the team list from the intent extra as JSON, falling back to an empty list when the
     * extra is null or blank. Each panel then reads its fixed index, so the list needs at least
     * four entries. Every color must be a string that Color.parseColor accepts, such as "#FF0000".
     */
    private fun initView() {
        teams =
            if (!intent.getStringExtra(StringCipher.decode("")).isNullOrBlank()) {
                Gson().fromJson(
                    intent.getStringExtra(StringCipher.decode("")),
                    object : TypeToken<List<HappyPlayScoreView.teamData>>() {}.type
                )
            } else {
                ArrayList()
            }

        getBinding().apply {
            name1.text = teams[0].name
            score1.text = teams[0].score.toString()
            big1.text = teams[0].big.toString()
            team1.setBackgroundColor(Color.parseColor(teams[0].color))

            name2.text = teams[1].name
            score2.text = teams[1].score.toString()
            big2.text = teams[1].big.toString()
            team2.setBackgroundColor(Color.parseColor(teams[1].color))

            name3.text = teams[2].name
            score3.text = teams[2].score.toString()
            big3.text = teams[2].big.toString()
            team3.setBackgroundColor(Color.parseColor(teams[2].color))

            name4.text = teams[3].name
            score4.text = teams[3].score.toString()
            big4.text = teams[3].big.toString()
            team4.setBackgroundColor(Color.parseColor(teams[3].color))
        }





        // initClick and initTouchListeners run after the panels are filled, so their handlers work
        // on the parsed list.
        initClick()
        initTouchListeners()

    }

    override fun inflateBinding(): EducationViewHappyScore4Binding {
        return EducationViewHappyScore4Binding.inflate(layoutInflater)
    }

    /**
     * Loads the images for the four buttons and the four big icons through ImageLoader2, each from
     * a decoded source.
     */
    private fun initData() {
        ImageLoader2.with(this).load(StringCipher.decode("")).into(getBinding().img)
        ImageLoader2.with(this).load(StringCipher.decode("")).into(getBinding().refresh)
        ImageLoader2.with(this).load(StringCipher.decode("")).into(getBinding().save)
        ImageLoader2.with(this).load(StringCipher.decode("")).into(getBinding().edit)
        ImageLoader2.with(this).load(StringCipher.decode("")).into(getBinding().big1Img)
        ImageLoader2.with(this).load(StringCipher.decode("")).into(getBinding().big2Img)
        ImageLoader2.with(this).load(StringCipher.decode("")).into(getBinding().big3Img)
        ImageLoader2.with(this).load(StringCipher.decode("")).into(getBinding().big4Img)

    }


}
