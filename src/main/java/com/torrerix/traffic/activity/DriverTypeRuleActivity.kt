/*
 * Shows the rules for a driver-type exam, themed with the exam's colors or background image.
 * onViewInflate first reads the rule data and the exam view data from the Intent, and then
 * initView runs. initView acts only when both are present: it sets the title and colors and
 * flattens the rule sections into one RecyclerView list of title and content rows.
 */
package com.torrerix.traffic.activity

import android.graphics.Color

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.adapter.DriverTypeRule2Adapter
import com.torrerix.traffic.data.DriverTypRuleRvData
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.data.DriverTypeRuleFetchData
import com.torrerix.traffic.databinding.TrafficActivityDriverTypeRuleBinding

import unnamed.StringCipher

class DriverTypeRuleActivity : BaseActivity<TrafficActivityDriverTypeRuleBinding>() {

    /**
     * Both fields are assigned in onViewInflate before initView reads them.
     */
    private var ruleData: DriverTypeRuleFetchData? = null
    private var examData: DriverTypeExamViewData? = null
    private lateinit var ruleAdapter: DriverTypeRule2Adapter
    private fun initView() {
        with(binding) {
            // Setup needs both objects; if either is null, the screen keeps its default layout and
            // the back button gets no listener.
            examData?.let { data ->
                ruleData?.let { rule ->
                    back.setOnClickListener { finish() }
                    toolbarTitle.text=rule.ruleTitle
                    // A non-blank bgImgUrl takes priority over themeColor for the root background,
                    // while the dots always use themeColor.
                    if (data.bgImgUrl.isNotBlank()) {
                        GlideUtils.loadBackground(
                            data.bgImgUrl, root
                        )
                    } else {
                        root.setBackgroundColor(Color.parseColor(data.themeColor))
                    }
                    dotOne.setBackgroundColor(Color.parseColor(data.themeColor))
                    dotTwo.setBackgroundColor(Color.parseColor(data.themeColor))
                    dotThree.setBackgroundColor(Color.parseColor(data.themeColor))

                    // Each section adds a Title row with type 1, followed by one Content row with
                    // type 2 per item. For example, sections with 3 and 1 contents produce six
                    // rows in the order T, C, C, C, T, C.
                    val dataList = arrayListOf<DriverTypRuleRvData>()
                    ruleData!!.data.forEach { section ->
                        dataList.add(DriverTypRuleRvData.Title(section.title,1))
                        section.contents.forEach { content ->
                            dataList.add(DriverTypRuleRvData.Content(content.id,content.content,2))
                        }
                    }
                    // The adapter gets both the rows and examData; setList is then called with the
                    // same list.
                    ruleAdapter = DriverTypeRule2Adapter(dataList,data)
                    ruleList.layoutManager=LinearLayoutManager(this@DriverTypeRuleActivity, RecyclerView.VERTICAL, false)
                    ruleList.adapter=ruleAdapter
                    ruleAdapter.setList(dataList)
                }
            }
        }
    }

    override fun inflateBinding(): TrafficActivityDriverTypeRuleBinding {
        return TrafficActivityDriverTypeRuleBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // Both extras must be read before initView, because its null checks otherwise skip all
        // setup.
        ruleData = intent.getSerializableExtra(StringCipher.encrypt("")) as DriverTypeRuleFetchData
        examData = intent.getSerializableExtra(StringCipher.encrypt("")) as DriverTypeExamViewData
        initView()
    }
}
