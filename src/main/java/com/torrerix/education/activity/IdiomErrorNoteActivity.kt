/*
 * Shows one saved mistake question for another try. The question and the theme come from the
 * launching intent and fill the text, the colours, the background and the option list. The first
 * tap on an option locks the list, marks the choice, checks it against the answer and opens
 * IdiomErrorNoteDialog with the result. The dialog's retry callback clears the mark and unlocks
 * the list, and its finish callback closes the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.IdiomErrorNoteOptionsAdapter
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.data.MistakesData
import com.torrerix.education.databinding.EducationActivityIdiomErrorNoteBinding
import com.torrerix.education.dialog.IdiomErrorNoteDialog
import com.page.travel.util.GlideUtils
import unnamed.StringCipher

class IdiomErrorNoteActivity : BaseActivity<EducationActivityIdiomErrorNoteBinding>() {
    private lateinit var mistakesData: MistakesData
    private lateinit var parkourData: KnowledgeParkourViewData
    private lateinit var optionsAdapter: IdiomErrorNoteOptionsAdapter
    /**
     * Blocks further taps while the dialog is open; only onRetry sets it back to false.
     */
    private var isAnswering = false
    private var isCorrect = false
    override fun onViewInflate() {
        // Both extras must be present with these types, or the cast throws and the screen cannot
        // open.
        mistakesData = intent.getSerializableExtra(StringCipher.decode("")) as MistakesData
        parkourData = intent.getSerializableExtra(StringCipher.decode("")) as KnowledgeParkourViewData
        binding.question.setTextColor(Color.parseColor(parkourData.themeColor))
        binding.backNav.setOnClickListener { finish() }
        optionsAdapter = IdiomErrorNoteOptionsAdapter(parkourData)
        // order counts from zero, so order 0 is shown as "1." before the question.
        binding.question.text = "${mistakesData.order + 1}.${mistakesData.question}"
        // Loads the themed background image into the root layout
        GlideUtils.loadBackground(parkourData.bgImgUrl, binding.root)
        binding.options.layoutManager = LinearLayoutManager(this)
        optionsAdapter.setList(mistakesData.options)
        optionsAdapter.setOnItemClickListener { _, _, position ->
            if (isAnswering) return@setOnItemClickListener
            isAnswering = true
            optionsAdapter.setSelectedPosition(position)
            // position indexes the same options list given to the adapter, so the tapped row's
            // value is compared with the answer by equality.
            isCorrect = mistakesData.options[position] == mistakesData.answer
            IdiomErrorNoteDialog(this, isCorrect, mistakesData.question,
                object : IdiomErrorNoteDialog.OnAnswerListener {
                    override fun onRetry() {
                        optionsAdapter.clearSelection()
                        isAnswering = false
                    }

                    override fun onFinish() {
                        finish()
                    }


                }).show()
        }
        binding.options.adapter = optionsAdapter
    }


    override fun inflateBinding(): EducationActivityIdiomErrorNoteBinding {
        return EducationActivityIdiomErrorNoteBinding.inflate(layoutInflater)
    }

}
