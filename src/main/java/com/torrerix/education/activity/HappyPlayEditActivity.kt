/*
 * Lets the user edit the scoreboard's teams, then reopens a board sized to the team count. The
 * team list comes in as JSON in an intent extra, is parsed into teams and shown by the adapter. A
 * child tap in a row changes that team in place and refreshes the row, and the add button appends
 * a team. The back icon and the system back key both go through openBoard, which sends teams on as
 * JSON.
 */
package com.torrerix.education.activity

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.adapter.HappyPlayEditAdapter
import com.torrerix.education.databinding.EducationActivityHappyPlayEditBinding
import com.torrerix.education.dialog.HappyEditTipDialog
import com.torrerix.education.dialog.HappyStringDialog
import com.torrerix.education.view.HappyPlayScoreView.teamData
import unnamed.StringCipher

/**
 * 计分板编辑：改队名、分数、大比分和颜色，加减队伍（2到4队），返回对应人数的计分板
 */
class HappyPlayEditActivity : BaseActivity<EducationActivityHappyPlayEditBinding>() {

    private val adapter = HappyPlayEditAdapter()
    /**
     * Working list: every edit changes these objects, and openBoard sends whatever the list holds
     * at that moment.
     */
    private var teams = mutableListOf<teamData>()
    private val colors = listOf(
        R.color.education_happy_team_1, R.color.education_happy_team_2,
        R.color.education_happy_team_3, R.color.education_happy_team_4,
    )

    override fun inflateBinding(): EducationActivityHappyPlayEditBinding {
        return EducationActivityHappyPlayEditBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        val dataJson = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        // A missing or blank extra gives an empty list instead of being parsed.
        teams = if (dataJson.isNotBlank()) Gson().fromJson(dataJson, object : TypeToken<MutableList<teamData>>() {}.type)
        else mutableListOf()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setList(teams)

        adapter.setOnItemChildClickListener { _, view, position ->
            val team = teams[position]
            // For the colour button, the team's hex string is looked up among the palette's
            // resolved hex strings and the next entry is taken, wrapping round. Index 3 of 4 gives
            // (3 + 1) % 4 = 0, and a colour not in the palette gives -1 + 1 = 0.
            when (view.id) {
                R.id.change -> HappyStringDialog(this, team.name) {
                    team.name = it
                    adapter.notifyItemChanged(position)
                }.show()
                R.id.delete -> if (teams.size <= MIN_TEAMS) HappyEditTipDialog(this).show() else {
                    teams.removeAt(position)
                    adapter.setList(teams)
                }
                R.id.score_min -> team.score--
                R.id.score_plus -> team.score++
                R.id.big_min -> team.big--
                R.id.big_plus -> team.big++
                R.id.color -> team.color = colorOf(colors[(colors.map { colorOf(it) }.indexOf(team.color) + 1) % colors.size])
            }
            adapter.notifyItemChanged(position)
        }
        binding.addButton.setOnClickListener {
            // Capping at MAX_TEAMS also keeps colors[teams.size] below in range.
            if (teams.size >= MAX_TEAMS) {
                HappyEditTipDialog(this).show()
            } else {
                teams.add(teamData(getString(R.string.education_happy_team_new, teams.size + 1), 0, 0, colorOf(colors[teams.size])))
                adapter.setList(teams)
            }
        }
        binding.backIcon.setOnClickListener { openBoard() }
    }

    override fun onBackPressed() {
        openBoard()
    }

    /**
     * Masks off the alpha byte and prints six hex digits, so 0xFF3366CC becomes #3366CC, the form
     * kept in team.color.
     */
    private fun colorOf(id: Int): String = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(this, id))

    /** 按队伍数打开对应的计分板 */
    private fun openBoard() {
        // Only sizes 3 and 4 have boards of their own; every other size opens the two-team board.
        val board = when (teams.size) {
            3 -> HappyPlay3Activity::class.java
            4 -> HappyPlay4Activity::class.java
            else -> HappyPlay2Activity::class.java
        }
        val intent = Intent(this, board)
        intent.putExtra(StringCipher.encrypt(""), Gson().toJson(teams))
        startActivity(intent)
        finish()
    }

    companion object {
        private const val MIN_TEAMS = 2
        private const val MAX_TEAMS = 4
    }
}
