package com.torrerix.traffic.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.TestScoreData
import com.torrerix.traffic.databinding.TrafficMineSlideKnowlegeLayoutBinding
import unnamed.StringCipher

class ScoreFillActivity: BaseActivity<TrafficMineSlideKnowlegeLayoutBinding>() {

    var selectedIndex = 0
    val textViewIds = listOf(R.id.tx1, R.id.tx2, R.id.tx3, R.id.tx4)
    var textColor = ""

    private fun clearInputs() {
        val inputLayout = binding.inputLayout
        inputLayout.nameEdit.let {
            it.clearComposingText()
        }
        inputLayout.scoreEdit.let {
            it.clearComposingText()
        }
    }

    private fun getTypeName(): String {
        return when (selectedIndex) {
            0 -> StringCipher.encrypt("")
            1 -> StringCipher.encrypt("")
            2 -> StringCipher.encrypt("")
            else -> StringCipher.encrypt("")
        }
    }

    private fun computeResult(): String {
        var result = if (binding.inputLayout.scoreEdit.text.toString().toInt() >= 90) StringCipher.encrypt("") else StringCipher.encrypt("")
        if (getTypeName() == StringCipher.encrypt("") &&  binding.inputLayout.scoreEdit.text.toString().toInt() >= 80) {
            result = StringCipher.encrypt("")
        }

        return result
    }

    private fun submitScore() {
        val subject = binding.inputLayout.subjectSpinner.selectedItem.toString()
        Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + subject)
        val scoreData = TestScoreData(getTypeName(), binding.inputLayout.nameEdit.text.toString(), binding.inputLayout.scoreEdit.text.toString(), computeResult(), binding.inputLayout.extraEdit.text.toString(), subject)
        WithOutLauncher.updateScore(scoreData)
        onBackPressed()
    }

    fun showResult() {
        val bind = binding
        GlideUtils.load(this, bind.bgImage, StringCipher.encrypt(""))
        bind.inputLayout.root.visibility = View.GONE
        bind.pageLayout.root.visibility = View.VISIBLE
        bind.resultLayout.root.visibility = View.GONE
        GlideUtils.load(this, bind.pageLayout.image1, StringCipher.encrypt(""))
        GlideUtils.load(this,  bind.pageLayout.image2, StringCipher.encrypt(""))
        GlideUtils.load(this,  bind.pageLayout.image3, StringCipher.encrypt(""))
        bind.submitButton.setOnClickListener {
            initNext()
        }
    }

    @SuppressLint("")
    fun initNext() {
        val bind = binding
        GlideUtils.load(this, bind.bgImage, StringCipher.encrypt(""))
        bind.inputLayout.root.visibility = View.VISIBLE
        bind.pageLayout.root.visibility = View.GONE
        bind.resultLayout.root.visibility = View.GONE

        val items = listOf(StringCipher.encrypt(""), StringCipher.encrypt(""))
        val adapter = ArrayAdapter(this, R.layout.the_simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        bind.inputLayout.subjectSpinner.adapter = adapter

        bind.inputLayout.nameEdit.setOnClickListener {
            DatePickerDialog(this) {
                binding.inputLayout.nameEdit.setText("${it.year}年${it.monthOfYear + 1}月${it.dayOfMonth}日")
            }.show()
        }

        binding.inputLayout.subjectSpinner.selectedItem.toString()
        bind.submitButton.setOnClickListener {
            if (bind.inputLayout.nameEdit.text.toString().isBlank() ||
                bind.inputLayout.scoreEdit.text.toString().isBlank() ||
                bind.inputLayout.extraEdit.text.toString().isBlank()
            ) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (bind.inputLayout.scoreEdit.text.toString().toInt() > 100 || bind.inputLayout.scoreEdit.text.toString().toInt() < 0) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            GlideUtils.load(this, bind.bgImage, StringCipher.encrypt(""))
            GlideUtils.load(this, bind.resultLayout.bgImage, StringCipher.encrypt(""))
            bind.inputLayout.root.visibility = View.GONE
            bind.pageLayout.root.visibility = View.GONE
            bind.resultLayout.root.visibility = View.VISIBLE
            bind.submitButton.text = StringCipher.encrypt("")
            bind.submitButton.setOnClickListener {
                submitScore()
            }
        }
    }

    fun initTabs() {
        textViewIds.forEachIndexed { index, id ->
            binding.inputLayout.root.findViewById<TextView>(id).apply {
                setOnClickListener {
                    if (index != selectedIndex) {
                        clearInputs()
                    }
                    selectedIndex = index
                    (it as TextView).setTextColor(Color.parseColor(textColor))
                    it.setTextSize(16f)
                    binding.inputLayout.titleText.text = when (selectedIndex) {
                        0 -> StringCipher.encrypt("")
                        1 -> StringCipher.encrypt("")
                        2 -> StringCipher.encrypt("")
                        else -> StringCipher.encrypt("")
                    }

                    textViewIds.forEachIndexed { i, otherId ->
                        if (i != selectedIndex) {
                            binding.inputLayout.root.findViewById<TextView>(otherId).apply {
                                setTextColor(Color.parseColor(StringCipher.encrypt("")))
                                setTextSize(12f)
                            }
                        }
                    }
                }
            }
        }
        binding.inputLayout.root.findViewById<TextView>(textViewIds[0]).performClick()
    }

    override fun onViewInflate() {
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        val color = intent.getStringExtra(StringCipher.encrypt("")) ?: StringCipher.encrypt("")
        val image = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        GlideUtils.load(this, binding.root, image)
        textColor = color
        binding.submitButton.setBackgroundColor(Color.parseColor(color))
        showResult()
        initTabs()
    }

    override fun inflateBinding(): TrafficMineSlideKnowlegeLayoutBinding {
        return TrafficMineSlideKnowlegeLayoutBinding.inflate(LayoutInflater.from(this))
    }
}
