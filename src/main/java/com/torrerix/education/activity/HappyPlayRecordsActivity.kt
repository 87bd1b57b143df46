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
        val recordId = intent.getIntExtra(StringCipher.encrypt(""),-1)

        //data with UI
        binding.root.setBackgroundColor(Color.parseColor(happyPlayViewData.themeColor))
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.textView92)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.imageView11)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.imageView12)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.imageView10)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.imageView13)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.imageView14)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.imageView15)
        ImageLoader2.with(this).load(StringCipher.encrypt("")).into(binding.imageView16)
        binding.textView105.text = countData.name
        binding.textView108.text = countData.date
        binding.textView96.text = countData.players[0].name
        binding.textView99.text = countData.players[1].name
        val textViews = mutableListOf<TextView>()
        textViews.add(binding.textView103)
        textViews.add(binding.textView104)
        textViews.add(binding.textView101)
        textViews.add(binding.textView102)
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

        when (countData.players.size) {
            2 -> {
                binding.container2.visibility = View.VISIBLE
                binding.container3.visibility = View.INVISIBLE
                binding.container4.visibility = View.INVISIBLE
                binding.ver3.visibility = View.INVISIBLE
                binding.ver4.visibility = View.INVISIBLE
                binding.textView101.visibility = View.INVISIBLE
                binding.textView102.visibility = View.INVISIBLE
            }
            3 -> {
                binding.container2.visibility = View.VISIBLE
                binding.container3.visibility = View.VISIBLE
                binding.container4.visibility = View.INVISIBLE
                binding.ver3.visibility = View.VISIBLE
                binding.ver4.visibility = View.INVISIBLE
                binding.textView101.visibility = View.VISIBLE
                binding.textView102.visibility = View.INVISIBLE
                binding.thirdPlayerName.text = countData.players[2].name
            }
            4 -> {
                binding.container2.visibility = View.VISIBLE
                binding.container3.visibility = View.INVISIBLE
                binding.container4.visibility = View.VISIBLE
                binding.ver3.visibility = View.VISIBLE
                binding.ver4.visibility = View.VISIBLE
                binding.textView101.visibility = View.VISIBLE
                binding.textView102.visibility = View.VISIBLE
                binding.thirdPlayerName.text = countData.players[2].name
                binding.fourthPlayerName.text = countData.players[3].name
            }
        }

        //events
        val viewModel = HappyPlayViewModel()
        binding.textView91.setOnClickListener {
            viewModel.removeScore(this,recordId)
            finish()
        }
        binding.imageView10.setOnClickListener {
            viewModel.removeScore(this,recordId)
            finish()
        }
        binding.textView92.setOnClickListener {
            //关闭
            finish()
        }

    }

}
