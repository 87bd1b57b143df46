/*
 * Drives a score entry screen with three panels, midView, midView2 and midView3, switched by
 * toggling visibility. onViewInflate applies the intent's color and background, shows the intro
 * panel through showResult, then wires the four tabs in initTabs. The shared next button is
 * rebound at each step: the intro leads to the form, the form leads to confirmation after
 * validation, and confirmation leads to submitScore. selectedIndex is set by the tabs and picks
 * the type name and label. textColor must be assigned before initTabs, because the first tab is
 * clicked right away.
 */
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

    /**
     * Index into textViewIds of the active tab; it starts at 0, so the automatic first-tab click
     * in initTabs does not clear inputs.
     */
    var selectedIndex = 0
    val textViewIds = listOf(R.id.tx1, R.id.tx2, R.id.tx3, R.id.tx4)
    /**
     * Color string from the intent, parsed with Color.parseColor whenever a tab is highlighted, so
     * it must be set before any tab click.
     */
    var textColor = ""

    /**
     * Called only when the user switches to a different tab.
     */
    private fun clearInputs() {
        val inputLayout = binding.midView2
        inputLayout.editText.let {
            it.clearComposingText()
        }
        inputLayout.eeditText.let {
            it.clearComposingText()
        }
    }

    /**
     * Maps selectedIndex to one of four type names; any index above 2 falls into the last branch.
     */
    private fun getTypeName(): String {
        return when (selectedIndex) {
            0 -> StringCipher.encrypt("")
            1 -> StringCipher.encrypt("")
            2 -> StringCipher.encrypt("")
            else -> StringCipher.encrypt("")
        }
    }

    private fun computeResult(): String {
        // A score of 90 or more picks the first constant and anything lower the second; for
        // example, 85 gives the second unless the override below applies.
        var result = if (binding.midView2.eeditText.text.toString().toInt() >= 90) StringCipher.encrypt("") else StringCipher.encrypt("")
        // For one type the threshold drops to 80, so a score of 85 with that type is replaced by
        // the third constant.
        if (getTypeName() == StringCipher.encrypt("") &&  binding.midView2.eeditText.text.toString().toInt() >= 80) {
            result = StringCipher.encrypt("")
        }

        return result
    }

    private fun submitScore() {
        val subject = binding.midView2.editTextw.selectedItem.toString()
        Log.d(StringCipher.encrypt(""), StringCipher.encrypt("") + subject)
        // Arguments in order: type name, date text, score text, computed result, third field text,
        // spinner subject.
        val scoreData = TestScoreData(getTypeName(), binding.midView2.editText.text.toString(), binding.midView2.eeditText.text.toString(), computeResult(), binding.midView2.eeditText3.text.toString(), subject)
        WithOutLauncher.updateScore(scoreData)
        // Leaves the screen once the data has gone to WithOutLauncher.updateScore.
        onBackPressed()
    }

    fun showResult() {
        val bind = binding
        GlideUtils.load(this, bind.image, StringCipher.encrypt(""))
        bind.midView2.root.visibility = View.GONE
        bind.midView.root.visibility = View.VISIBLE
        bind.midView3.root.visibility = View.GONE
        GlideUtils.load(this, bind.midView.img1, StringCipher.encrypt(""))
        GlideUtils.load(this,  bind.midView.image2, StringCipher.encrypt(""))
        GlideUtils.load(this,  bind.midView.image3, StringCipher.encrypt(""))
        // From the intro panel, next opens the form that initNext sets up.
        bind.next.setOnClickListener {
            initNext()
        }
    }

    @SuppressLint("")
    fun initNext() {
        val bind = binding
        GlideUtils.load(this, bind.image, StringCipher.encrypt(""))
        bind.midView2.root.visibility = View.VISIBLE
        bind.midView.root.visibility = View.GONE
        bind.midView3.root.visibility = View.GONE

        val items = listOf(StringCipher.encrypt(""), StringCipher.encrypt(""))
        val adapter = ArrayAdapter(this, R.layout.the_simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        bind.midView2.editTextw.adapter = adapter

        bind.midView2.editText.setOnClickListener {
            DatePickerDialog(this) {
                // monthOfYear counts from zero, so 0 is written as 1; the date uses year, month
                // and day suffix characters.
                binding.midView2.editText.setText("${it.year}年${it.monthOfYear + 1}月${it.dayOfMonth}日")
            }.show()
        }

        binding.midView2.editTextw.selectedItem.toString()
        bind.next.setOnClickListener {
            // All three text fields must be non-blank before the score is parsed.
            if (bind.midView2.editText.text.toString().isBlank() ||
                bind.midView2.eeditText.text.toString().isBlank() ||
                bind.midView2.eeditText3.text.toString().isBlank()
            ) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Accepts 0 to 100 inclusive; 101 or -1 shows a toast and keeps the form open.
            if (bind.midView2.eeditText.text.toString().toInt() > 100 || bind.midView2.eeditText.text.toString().toInt() < 0) {
                Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            GlideUtils.load(this, bind.image, StringCipher.encrypt(""))
            GlideUtils.load(this, bind.midView3.root, StringCipher.encrypt(""))
            bind.midView2.root.visibility = View.GONE
            bind.midView.root.visibility = View.GONE
            bind.midView3.root.visibility = View.VISIBLE
            bind.next.text = StringCipher.encrypt("")
            // Rebinds next so that the following press submits instead of validating again.
            bind.next.setOnClickListener {
                submitScore()
            }
        }
    }

    fun initTabs() {
        textViewIds.forEachIndexed { index, id ->
            binding.midView2.root.findViewById<TextView>(id)!!.apply {
                setOnClickListener {
                    // Inputs are cleared before selectedIndex changes, and only when the tab
                    // differs.
                    if (index != selectedIndex) {
                        clearInputs()
                    }
                    selectedIndex = index
                    (it as TextView).setTextColor(Color.parseColor(textColor))
                    it.setTextSize(16f)
                    binding.midView2.textView65.text = when (selectedIndex) {
                        0 -> StringCipher.encrypt("")
                        1 -> StringCipher.encrypt("")
                        2 -> StringCipher.encrypt("")
                        else -> StringCipher.encrypt("")
                    }

                    // Every other tab is reset to a fixed color at 12sp, so only the chosen tab
                    // shows at 16sp.
                    textViewIds.forEachIndexed { i, otherId ->
                        if (i != selectedIndex) {
                            binding.midView2.root.findViewById<TextView>(otherId)!!.apply {
                                setTextColor(Color.parseColor(StringCipher.encrypt("")))
                                setTextSize(12f)
                            }
                        }
                    }
                }
            }
        }
        // Triggers the first tab to set the initial highlight and label; selectedIndex is already
        // 0, so nothing is cleared.
        binding.midView2.root.findViewById<TextView>(textViewIds[0])!!.performClick()
    }

    override fun onViewInflate() {
        binding.center.setOnClickListener {
            onBackPressed()
        }
        // Missing extras fall back to a default color and an empty image path.
        val color = intent.getStringExtra(StringCipher.encrypt("")) ?: StringCipher.encrypt("")
        val image = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        GlideUtils.load(this, binding.root, image)
        textColor = color
        binding.next.setBackgroundColor(Color.parseColor(color))
        // The tabs live in midView2, which showResult hides until initNext shows the form.
        showResult()
        initTabs()
    }

    override fun inflateBinding(): TrafficMineSlideKnowlegeLayoutBinding {
        return TrafficMineSlideKnowlegeLayoutBinding.inflate(LayoutInflater.from(this))
    }
}
