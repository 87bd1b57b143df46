/*
 * Shows a grid of fourteen level buttons, colors the first few with the theme color according to a
 * stored unlock count, and opens the math activity for the level tapped. setDataJson must run
 * before onResume, because onResume reads the theme color from viewData and also passes viewData
 * to the activity. render only attaches the inflated layout. onResume rereads the count every time
 * the view resumes, so progress saved while the activity was open shows up on return.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.activity.GoldGeniusMathActivity
import com.torrerix.education.databinding.EducationViewGoldGeniusMathBinding
import unnamed.MmkvManager
import unnamed.StringCipher

class GoldGeniusMathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {

    private val binding = com.torrerix.education.databinding.EducationViewGoldGeniusMathBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: BaseJsonViewData
    /**
     * List position maps to level number: index 0 is level 1 and index 13 is level 14.
     */
    private val buttons = mutableListOf<RoundTextView>()
    private var activeCount = 0
    /**
     * Guards against repeat taps launching several activities; it is cleared on the first tap and
     * set again only in onResume.
     */
    private var clickEnabled = true

    init {
        buttons.add(binding.option1)
        buttons.add(binding.option2)
        buttons.add(binding.option3)
        buttons.add(binding.option4)
        buttons.add(binding.option5)
        buttons.add(binding.option6)
        buttons.add(binding.option7)
        buttons.add(binding.option8)
        buttons.add(binding.option9)
        buttons.add(binding.option10)
        buttons.add(binding.option11)
        buttons.add(binding.option12)
        buttons.add(binding.option13)
        buttons.add(binding.option14)
    }

    override fun render() {
        addView(binding.root)
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun onResume() {
        // The stored count defaults to 1, so on first use only the first button counts as
        // unlocked.
        activeCount = MmkvManager.getInstance3(this.context).getInt(StringCipher.decode(""), 1)
        // Unlocked levels use the theme color, the rest a fixed color
        for (i in buttons.indices) {
            if (i < activeCount) {
                buttons[i].setBackgroundColor(Color.parseColor(viewData.themeColor))
            } else {
                buttons[i].setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            }
        }

        // Only unlocked buttons get a listener; for example, activeCount 3 wires indices 0 to 2,
        // which launch levels 1 to 3.
        for (i in 0 until activeCount) {
            buttons[i].setOnClickListener {
                if (!clickEnabled) {
                    return@setOnClickListener
                }
                // Clearing the flag before starting the activity means a quick double tap starts
                // only one activity.
                clickEnabled = false
                val intent = Intent(this.context, GoldGeniusMathActivity::class.java)
                // The level sent is 1-based, the index plus one.
                intent.putExtra(StringCipher.decode(""), i + 1)
                intent.putExtra(StringCipher.decode(""), viewData)
                this.context.startActivity(intent)
            }
        }

        // Taps are allowed again once the view resumes, for example after returning from the
        // launched activity.
        clickEnabled = true
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRelease() {

    }

    override fun onPause() {

    }
}
