/*
 * Runs a timed word-chain round against the computer. The starting word comes from the intent, and
 * a bundled JSON list supplies the candidate entries. The computer answers with an unused entry
 * whose first value matches the previous word's last value. usedIdioms is shared state that holds
 * every word played by either side, in order, and its last element drives each search. Every
 * ending path starts AIIdiomEndActivity with currentViewData and a numeric code, then finishes
 * this activity.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.data.IdiomList
import com.torrerix.education.data.IdiomListData
import com.torrerix.education.databinding.EducationActivityAiIdiom2Binding
import com.page.travel.util.GlideUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.ImageLoader2
import unnamed.TextHelper
import unnamed.StringCipher

class AIIdiom2Activity : BaseActivity<EducationActivityAiIdiom2Binding>() {

    /**
     * Assigned at the start of onViewInflate and read by every end-screen intent, including the
     * timer's onFinish, which can only run after countdownTimer.start() later in that method.
     */
    private lateinit var currentViewData: AIIdiomViewData


    //计时器
    private val countdownTimer: CountDownTimer = object : CountDownTimer(30 * 1000, 1000) {
        // When the 30 seconds run out, the end screen opens with code 3, the same code used for an
        // invalid submission.
        override fun onFinish() {
            val intent = Intent(this@AIIdiom2Activity, AIIdiomEndActivity::class.java)
            intent.putExtra(
                StringCipher.encrypt(""),
                this@AIIdiom2Activity.currentViewData
            )
            intent.putExtra(StringCipher.encrypt(""), 3)
            this@AIIdiom2Activity.startActivity(intent)
            finish()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction and then one is added, so 9500 ms shows 10 and
            // 4200 ms shows 5; the first tick, near 30000 ms, gives 31, which the check below
            // hides.
            val second = (millisUntilFinished / 1000).toInt() + 1
            //秒数为 31、32 时不显示
            if (!(second == 31 || second == 32)) {
                val miao = second
                binding.timer.text = StringBuilder()
                    .apply {
                        // Pads one-digit values, so 5 is shown as 05S.
                        if (miao < 10) append('0')
                    }
                    .append(miao)
                    .append('S')
                    .toString()
            }
        }

    }

    //已出现的词汇
    private var usedIdioms = mutableListOf<String>()
    /**
     * Every search and validity check scans this list in order and takes the first match, so the
     * order in the asset decides which reply the computer picks.
     */
    private var idiomList: List<IdiomListData> = mutableListOf()

    override fun inflateBinding(): EducationActivityAiIdiom2Binding {
        return EducationActivityAiIdiom2Binding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The cast throws if the extra is missing or holds another type.
        currentViewData = intent.getSerializableExtra(StringCipher.encrypt("")) as AIIdiomViewData
        ImageLoader2.with(this).load(currentViewData.frontImgUrl).into(binding.image)
        GlideUtils.loadBackground(currentViewData.bgImgUrl, binding.root)
        idiomList = TextHelper.loadJsonAsset(
            this,
            StringCipher.encrypt(""),
            IdiomList::class.java
        )

        val idiom = intent.getStringExtra(StringCipher.encrypt(""))
        binding.player.text = idiom
        // The starting word is recorded before searching because findNextIdiom calls last() on
        // usedIdioms, which throws on an empty list.
        usedIdioms.add(idiom!!)
        val firstSearchIdiom = findNextIdiom()
        //首次查找没有找到
        if (firstSearchIdiom == null) {
            val intent = Intent(this@AIIdiom2Activity, AIIdiomEndActivity::class.java)
            intent.putExtra(
                StringCipher.encrypt(""),
                this@AIIdiom2Activity.currentViewData
            )
            // Code 2 is sent whenever the computer finds no reply, here and in playComputerTurn.
            intent.putExtra(StringCipher.encrypt(""), 2)
            this@AIIdiom2Activity.startActivity(intent)
            finish()
        }
        binding.ai.text = firstSearchIdiom
        binding.back.setOnClickListener {
            onExitClick()
        }
        countdownTimer.start()
        binding.continues.setOnClickListener {
            onSubmitClick()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending onFinish from opening the end screen after this activity is
        // destroyed.
        countdownTimer.cancel()
    }


    private fun onSubmitClick() {
        // An answer whose length is not four characters ends the game with code 3, and so does an
        // unknown or repeated word.
        val idiom = binding.edit.text.toString()
        //词汇输入格式错误
        if (idiom.isBlank() || idiom.length != 4) {
            val intent = Intent(this@AIIdiom2Activity, AIIdiomEndActivity::class.java)
            intent.putExtra(
                StringCipher.encrypt(""),
                this@AIIdiom2Activity.currentViewData
            )
            intent.putExtra(StringCipher.encrypt(""), 3)
            this@AIIdiom2Activity.startActivity(intent)
            finish()
            return
        }
        //词汇不可用
        if (isUnusableIdiom(idiom)) {
            val intent = Intent(this@AIIdiom2Activity, AIIdiomEndActivity::class.java)
            intent.putExtra(
                StringCipher.encrypt(""),
                this@AIIdiom2Activity.currentViewData
            )
            intent.putExtra(StringCipher.encrypt(""), 3)
            this@AIIdiom2Activity.startActivity(intent)
            finish()
            return
        }

        binding.player.text = idiom
        //记录
        usedIdioms.add(idiom)
        // Counts accepted player answers starting from 1; only onExitClick sends it on.
        roundIndex += 1
        // Cancelling and then restarting the timer gives each turn a fresh 30 seconds.
        countdownTimer.cancel()
        playComputerTurn()
        countdownTimer.start()
        binding.edit.text.clear()
    }


    /**
     * 退出挑战
     */
    private fun onExitClick() {
        val intent = Intent(this@AIIdiom2Activity, AIIdiomEndActivity::class.java)
        intent.putExtra(
            StringCipher.encrypt(""),
            this@AIIdiom2Activity.currentViewData
        )
        intent.putExtra(StringCipher.encrypt(""), 1)
        // This exit path is the only one that passes the round count, and it sends it along with
        // code 1.
        intent.putExtra(StringCipher.encrypt(""), roundIndex)
        this@AIIdiom2Activity.startActivity(intent)
        finish()
    }


    private var roundIndex = 1
    private fun playComputerTurn() {
        val nextIdiom = findNextIdiom()
        if (nextIdiom == null) {
            val intent = Intent(this@AIIdiom2Activity, AIIdiomEndActivity::class.java)
            intent.putExtra(
                StringCipher.encrypt(""),
                this@AIIdiom2Activity.currentViewData
            )
            intent.putExtra(StringCipher.encrypt(""), 2)
            this@AIIdiom2Activity.startActivity(intent)
            finish()
        } else {
            // The coroutine is tied to the activity lifecycle. It hides the tip, waits 500 ms,
            // then shows the reply and records it in usedIdioms.
            lifecycleScope.launch {
                binding.tip.visibility = View.INVISIBLE
                delay((0.5f * 1000).toLong())
                //设置文字
                binding.ai.text = nextIdiom
                //记录
                usedIdioms.add(nextIdiom)
                binding.tip.visibility = View.VISIBLE
            }
        }
    }

    /**
     *
     * ai查找下一个词汇
     */
    private fun findNextIdiom(): String? {
        // The search starts from the most recent word, whichever side played it.
        val lastIdiom = usedIdioms.last()
        // If the last word is not in the list, the search returns null, and callers treat that as
        // the computer having no reply.
        val match =
            idiomList.firstOrNull { idiomListData: IdiomListData -> idiomListData.idiom == lastIdiom }
                ?: return null//兜底防止崩溃
        // A candidate's first value must equal this last value, it must differ from the current
        // word, and it must not appear in usedIdioms.
        val last = match.last
        val nextIdiomData = idiomList.firstOrNull { idiomListData: IdiomListData ->
            idiomListData.first == last &&
                    idiomListData.idiom != lastIdiom &&
                    !usedIdioms.contains(idiomListData.idiom)
        }
        return nextIdiomData?.idiom
    }

    /**
     *  判断是否不可用词汇
     */
    private fun isUnusableIdiom(idiom: String): Boolean {
        // A word is usable only if it appears in idiomList and has not been played yet; every
        // other case returns true.
        val ensureUsedIdiom =
            idiomList.firstOrNull { idiomListData: IdiomListData -> idiomListData.idiom == idiom } != null
        val containsUsedIdiom = usedIdioms.contains(idiom)
        return if (ensureUsedIdiom) {
            //词汇存在，但是没有使用
            if (!containsUsedIdiom) {
                return false
            }
            return true
        } else {
            true
        }
    }

}
