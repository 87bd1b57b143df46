/*
 * A true/false idiom quiz view. Rendering loads the idiom list from an asset and builds one
 * reusable dialog. It then shows the current idiom's four characters beside an explanation drawn
 * at random from the whole list. The user taps the right or error button to claim the explanation
 * matches or not, and checkAnswer opens the dialog with a correct or wrong avatar. Confirming
 * moves to the next idiom, wrapping after the last one. Cancelling after a wrong answer redraws
 * the same idiom. setDataJson must run before render, because setupContent does nothing while
 * viewData is null.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAdjustData
import com.torrerix.education.data.IdiomAdjustViewData
import com.torrerix.education.databinding.EducationViewIdiomAdjustBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import unnamed.StringCipher
import unnamed.TextHelper

class IdiomAdjustView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): JsonBaseView(context, attrs) {
    private val binding = EducationViewIdiomAdjustBinding.inflate(LayoutInflater.from(context))
    /**
     * Assigned in setupContent; checkAnswer is reachable only through click listeners registered
     * after that assignment.
     */
    private lateinit var dialog: KnowledgeParkourDialog
    private var viewData: IdiomAdjustViewData? = null
    private var data = IdiomAdjustData()
    /**
     * Position in data of the idiom being shown; the wraparound in the confirm callbacks keeps it
     * within 0 until data.size - 1.
     */
    private var index = 0
    init {
        addView(binding.root)
    }

    private fun setupContent() {
        // Runs only when setDataJson has produced non-null view data; inside the block, this is
        // that view data, handed to the dialog builder.
        viewData?.run {
            data = TextHelper.instance.loadJsonAsset(context, StringCipher.encrypt(""), IdiomAdjustData::class.java)
            dialog = KnowledgeParkourDialog.Builder(context)
                .setCancelable(true)
                .setViewData(this)
                .build()
            binding.backNav.setOnClickListener{
                getActivity().finish()
            }
            binding.tvError.setOnClickListener {
                checkAnswer(false)
            }

            binding.tvRight.setOnClickListener {
                checkAnswer(true)
            }
            showQuestion()
        }
    }

    // isTrue is the user's claim that the shown explanation belongs to the idiom
    private fun checkAnswer(isTrue: Boolean) {
        // Matching is plain text equality, so another idiom with an identical explanation also
        // counts as a match.
        if (binding.tvExplain.text.toString() == data[index].explain) {
            if (isTrue) {
                dialog.apply {
                    show()
                    setTitle(StringCipher.encrypt(""))
                    setCancelText(null)
                    setAvatar(R.drawable.ic_correct)
                    setText(null)
                    setConfirmText(StringCipher.encrypt(""))
                    setConfirmCallback{
                        // Wraparound: with 5 idioms and index 4, 5 > 4 so index resets to 0; with
                        // index 2 it simply becomes 3.
                        if (index + 1 > data.size - 1) {
                            index = 0
                            showQuestion()
                            dismiss()
                        } else {
                            index++
                            showQuestion()
                            dismiss()
                        }
                    }
                }
            } else {
                dialog.apply {
                    show()
                    setTitle(StringCipher.encrypt(""))
                    setCancelText(StringCipher.encrypt(""))
                    setAvatar(R.drawable.ic_wrong)
                    setText(null)
                    setConfirmText(StringCipher.encrypt(""))
                    setConfirmCallback {
                        dismiss()
                        if (index + 1 > data.size - 1) {
                            index = 0
                            showQuestion()
                            dismiss()
                        } else {
                            index++
                            showQuestion()
                            dismiss()
                        }
                    }
                    // Cancel keeps index, and showQuestion draws a fresh random explanation for
                    // the same idiom.
                    setCancelCallback {
                        showQuestion()
                        dismiss()
                    }
                }
            }
        } else {
            // The explanation belongs to another idiom, so denying the match is the correct
            // answer.
            if (isTrue.not()) {
                dialog.apply {
                    show()
                    setTitle(StringCipher.encrypt(""))
                    setCancelText(null)
                    setAvatar(R.drawable.ic_correct)
                    setText(null)
                    setConfirmText(StringCipher.encrypt(""))
                    setConfirmCallback {
                        if (index + 1 > data.size - 1) {
                            index = 0
                            showQuestion()
                            dismiss()
                        } else {
                            index++
                            showQuestion()
                            dismiss()
                        }
                    }
                }
            } else {
                dialog.apply {
                    show()
                    setTitle(StringCipher.encrypt(""))
                    setCancelText(StringCipher.encrypt(""))
                    setAvatar(R.drawable.ic_wrong)
                    setText(null)
                    setConfirmText(StringCipher.encrypt(""))
                    setConfirmCallback{
                        dismiss()
                        if (index + 1 > data.size - 1) {
                            index = 0
                            showQuestion()
                            dismiss()
                        } else {
                            index++
                            showQuestion()
                            dismiss()
                        }
                    }
                    setCancelCallback {
                        showQuestion()
                        dismiss()
                    }
                }
            }
        }
    }

    private fun showQuestion() {
        // Expects each name to have at least four characters; only the first four are shown, one
        // per box.
        binding.first.text = data[index].name[0].toString()
        binding.second.text = data[index].name[1].toString()
        binding.third.text = data[index].name[2].toString()
        binding.fourth.text = data[index].name[3].toString()
        // Shuffling a copy and taking its first element picks any idiom's explanation, the current
        // one included. With n distinct explanations, a match appears with chance 1 in n.
        binding.tvExplain.text = data.shuffled()[0].explain
    }

    /**
     * Entry point that wires the listeners and shows the first question from the data loaded in
     * setupContent.
     */
    override fun render() {
        setupContent()
    }

    override fun setDataJson(dataJson: String) {
        // Stores the parsed view data; it is read only at the next render.
        this.viewData = Gson().fromJson(dataJson, IdiomAdjustViewData::class.java)
    }

    /**
     * The lifecycle and remaining JSON hooks keep no state and do nothing here.
     */
    override fun onRelease() {
    }

    override fun onPause() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onResume() {

    }
}
