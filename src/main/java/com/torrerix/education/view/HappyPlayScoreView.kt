package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.HappyPlay2Activity
import com.torrerix.education.activity.HappyPlayRecordsActivity
import com.torrerix.education.adapter.HappyPlayRecordsAdapter
import com.torrerix.education.databinding.EducationViewHappyPlayRecordsBinding
import com.torrerix.education.databinding.EducationViewHappyScoreBinding
import com.torrerix.education.viewmodel.HappyPlayViewModel
import unnamed.StringCipher
import java.io.Serializable

/**
 * 计分板模块：两队的计分板入口，下面是保存过的计分记录
 */
class HappyPlayScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {

    /** 一支队伍：名字、分数、大比分、颜色 */
    data class teamData(var name: String, var score: Int, var big: Int, var color: String) : Serializable

    /** 一条计分记录：编号、时间、队伍 */
    data class countData(val name: String, val date: String, val players: List<teamData>) : Serializable

    private val binding = EducationViewHappyScoreBinding.inflate(LayoutInflater.from(context))
    private val recordsBinding = EducationViewHappyPlayRecordsBinding.inflate(LayoutInflater.from(context))
    private val recordsAdapter = HappyPlayRecordsAdapter()
    private val viewModel = HappyPlayViewModel()
    private var viewData = BaseJsonViewData()

    override fun render() {
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        container.addView(binding.root)
        container.addView(recordsBinding.root)
        addView(container)

        val teams = defaultTeams()
        binding.name1.text = teams[0].name
        binding.name2.text = teams[1].name
        binding.team1.setBackgroundColor(Color.parseColor(teams[0].color))
        binding.team2.setBackgroundColor(Color.parseColor(teams[1].color))
        binding.score1.text = teams[0].score.toString()
        binding.score2.text = teams[1].score.toString()
        binding.big1.text = teams[0].big.toString()
        binding.big2.text = teams[1].big.toString()
        binding.root.setOnClickListener {
            val intent = Intent(context, HappyPlay2Activity::class.java)
            intent.putExtra(StringCipher.decrypt(""), Gson().toJson(defaultTeams()))
            context.startActivity(intent)
        }

        recordsBinding.recycler.layoutManager = LinearLayoutManager(context)
        recordsBinding.recycler.adapter = recordsAdapter
        recordsAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, HappyPlayRecordsActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), recordsAdapter.data[position])
            intent.putExtra(StringCipher.encrypt(""), viewData)
            intent.putExtra(StringCipher.encrypt(""), position)
            context.startActivity(intent)
        }
        recordsAdapter.setOnItemChildClickListener { _, _, position ->
            viewModel.removeScore(context, position)
            showRecords()
        }
    }

    private fun defaultTeams(): List<teamData> = listOf(
        teamData(context.getString(R.string.education_happy_team_1), 0, 0, colorOf(R.color.education_happy_team_1)),
        teamData(context.getString(R.string.education_happy_team_2), 0, 0, colorOf(R.color.education_happy_team_2)),
    )

    private fun colorOf(id: Int): String = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, id))

    private fun showRecords() {
        val records = viewModel.loadScores(context)
        recordsAdapter.setList(records)
        recordsBinding.tip.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun onResume() {
        showRecords()
    }
}
