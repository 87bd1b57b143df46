/*
 * Shows one saved game record: it reads a score summary, theme data and a record id from the
 * launching intent, then fills a score sheet for two to four players and offers a way to delete
 * the record. onViewInflate does all the work in one pass, in this order: intent reads, then theme
 * and images, then names and coloured scores, then which columns are visible for the player count,
 * then click handlers. The delete handlers remove the record through HappyPlayViewModel and close
 * the screen, while the back button only closes it.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationActivityHappyPlayRecordsBinding
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel
import unnamed.ImageLoader2
import unnamed.StringCipher

class HappyPlayRecordsActivity : BaseActivity<EducationActivityHappyPlayRecordsBinding>() {

    override fun inflateBinding(): EducationActivityHappyPlayRecordsBinding {
        return EducationActivityHappyPlayRecordsBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        //get intent data
        val countData = intent.getSerializableExtra(StringCipher.encrypt("")) as HappyPlayScoreView.countData
        val happyPlayViewData = intent.getSerializableExtra(StringCipher.encrypt("")) as BaseJsonViewData
        // A missing record id becomes -1, and that is the value removeScore receives in that case.
        val recordId = intent.getIntExtra(StringCipher.encrypt(""),-1)

        //data with UI
        binding.root.setBackgroundColor(Color.parseColor(happyPlayViewData.themeColor))
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.back)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.img2)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.img3)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.img1)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.img4)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.img5)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.img6)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.img7)
        binding.name.text = countData.name
        binding.time.text = countData.date
        // players[0] and players[1] are read without a check, so a record needs at least two
        // players.
        binding.player1.text = countData.players[0].name
        binding.player2.text = countData.players[1].name
        // Score fields in player order. The loop below indexes this list by player index, so at
        // most four players can be shown.
        val textViews = mutableListOf<TextView>()
        textViews.add(binding.score1)
        textViews.add(binding.score2)
        textViews.add(binding.score3)
        textViews.add(binding.score4)
        // Exactly one of the three branches matches each score, and each branch sets its own text
        // colour. Positive scores get a text prefix before the number. Negative scores print as
        // they are, so -3 shows as "-3". Zero shows a fixed label instead of the digit.
        for (i in countData.players.indices) {
            if(countData.players[i].score > 0){
                textViews[i].setTextColor(Color.parseColor(StringCipher.encrypt("")))
                textViews[i].text = StringCipher.encrypt("") + countData.players[i].score
            }
            if(countData.players[i].score < 0){
                textViews[i].setTextColor(Color.parseColor(StringCipher.encrypt("")))
                textViews[i].text = "" + countData.players[i].score
            }
            if(countData.players[i].score == 0){
                textViews[i].setTextColor(Color.parseColor(StringCipher.encrypt("")))
                textViews[i].text = StringCipher.encrypt("")
            }
        }

        // The player count decides which columns are shown. With 2, the container, divider and
        // score of the third and fourth columns are hidden. With 3, the third column is shown.
        // With 4, the third and fourth scores and dividers are shown. Any other count leaves the
        // layout's own visibility. Names for players three and four are set only here, after the
        // count is known.
        when (countData.players.size) {
            2 -> {
                binding.container2.visibility = View.VISIBLE
                binding.container3.visibility = View.INVISIBLE
                binding.container4.visibility = View.INVISIBLE
                binding.ver3.visibility = View.INVISIBLE
                binding.ver4.visibility = View.INVISIBLE
                binding.score3.visibility = View.INVISIBLE
                binding.score4.visibility = View.INVISIBLE
            }
            3 -> {
                binding.container2.visibility = View.VISIBLE
                binding.container3.visibility = View.VISIBLE
                binding.container4.visibility = View.INVISIBLE
                binding.ver3.visibility = View.VISIBLE
                binding.ver4.visibility = View.INVISIBLE
                binding.score3.visibility = View.VISIBLE
                binding.score4.visibility = View.INVISIBLE
                binding.player3.text = countData.players[2].name
            }
            4 -> {
                binding.container2.visibility = View.VISIBLE
                binding.container3.visibility = View.INVISIBLE
                binding.container4.visibility = View.VISIBLE
                binding.ver3.visibility = View.VISIBLE
                binding.ver4.visibility = View.VISIBLE
                binding.score3.visibility = View.VISIBLE
                binding.score4.visibility = View.VISIBLE
                binding.player3.text = countData.players[2].name
                binding.player4.text = countData.players[3].name
            }
        }

        //events
        val viewModel = HappyPlayViewModel()
        // Both this text and img1 delete the shown record through a new HappyPlayViewModel,
        // passing this activity as the context, and then close the screen.
        binding.textView91.setOnClickListener {
            viewModel.removeScore(this,recordId)
            finish()
        }
        binding.img1.setOnClickListener {
            viewModel.removeScore(this,recordId)
            finish()
        }
        binding.back.setOnClickListener {
            //关闭
            finish()
        }

    }

}
