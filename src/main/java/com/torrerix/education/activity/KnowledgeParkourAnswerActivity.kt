/*
 * Runs one picture quiz question. It reads the level data, a mode flag and a question index from
 * the launching intent, styles the screen from that data, and fills up to four option rows. The
 * view model gets a JSON asset and a progress provider that reads MMKV, and then load() publishes
 * levelList, whose observer binds the question image and options. Tapping an option reports the
 * result, marks the row, records the answer and shows the shared dialog; a wrong answer also adds
 * an error-note entry. Progress is written to MMKV after every answer and again in onDestroy.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityKnowledgeParkourAnswerBinding
import com.torrerix.education.databinding.EducationItemKnowledgeParkourListBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.view.KnowledgeParkourView
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvManager
import unnamed.StringCipher

/**
 * Setup starts in onViewInflate, which reports code 2 and then calls initView; the layout binding
 * comes from BaseActivity through inflateBinding.
 */
class KnowledgeParkourAnswerActivity: BaseActivity<EducationActivityKnowledgeParkourAnswerBinding>() {
    
    private val parkourViewModel by viewModels<KnowledgeParkourViewModel>()
    private val errorNoteViewModel by viewModels<ErrorNoteBooksViewModel>()
    /**
     * Holds the option rows in display order, so option index 0 maps to binding.first and index 3
     * to binding.fourth; it is assigned before the observer reads it.
     */
    private lateinit var itemBindings: List<EducationItemKnowledgeParkourListBinding>
    private var viewData: KnowledgeParkourViewData? = null
    private lateinit var dialog: KnowledgeParkourDialog
    /**
     * Question index from the intent; if the extra is missing it stays -1 and initView finishes
     * the activity.
     */
    private var currentIndex: Int = -1
    private var levelId: Int = -1
    /**
     * Mode 1 calls restoreLevel and gives the dialog a cancel button that finishes the activity.
     * Any other value shows a single confirm button.
     */
    private var mode: Int = 0

    @SuppressLint()
    private fun initView() {
        // Must be assigned first, because the progress provider and both saveProgress callbacks
        // read this field.
        mmkv = MmkvManager.getInstance3(this, StringCipher.encrypt(""))
        viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as KnowledgeParkourViewData?
        mode = intent.getIntExtra(StringCipher.encrypt(""), 0)
        levelId = intent.getIntExtra(StringCipher.encrypt(""), -1)
        // The receiver is nullable, so a null viewData goes to the gradient branch and uses the
        // fallback colors there.
        viewData?.bgImgUrl.let {
            if (!it.isNullOrBlank()) {
                GlideUtils.loadBackground(it, binding.root)
            } else {
                val startColor = Color.parseColor(viewData?.bgColorStart ?: StringCipher.encrypt(""))
                val endColor = Color.parseColor(viewData?.bgColorEnd ?: StringCipher.encrypt(""))
                binding.root.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
            }
        }
        // The theme color, or a fixed fallback when the data has none, is applied to the same five
        // views.
        val color = if (viewData?.themeColor != null) Color.parseColor(viewData?.themeColor) else Color.parseColor(StringCipher.encrypt(""))
        binding.roundTextView4.setBackgroundColor(color)
        binding.roundCircleView.setBackgroundColor(color)
        binding.roundCircleView2.setBackgroundColor(color)
        binding.roundCircleView3.setBackgroundColor(color)
        binding.roundCircleView4.setBackgroundColor(color)
        binding.backNav.setOnClickListener {
            finish()
        }
        itemBindings = listOf(binding.first, binding.second, binding.third, binding.fourth)
        currentIndex = intent.getIntExtra(StringCipher.encrypt(""), -1)
        // Returning here means the dialog and the levelList observer are never set up.
        if (currentIndex < 0) {
            finish()
            Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            return
        }
        // One dialog serves both outcomes. Each answer calls reset() and then sets the avatar,
        // texts and callbacks again.
        dialog = KnowledgeParkourDialog.Builder(this).setCancelable(false).setViewData(viewData).build()
        
        // The asset is read fully as UTF-8 text, and use closes the stream afterwards.
        parkourViewModel.loadJson(
            assets.open(StringCipher.encrypt("")).use { it.readBytes().toString(Charsets.UTF_8) }
        )
        // Passed as a lambda, so MMKV is read whenever the view model asks; it yields null when
        // nothing has been saved.
        parkourViewModel.setProgressProvider {
            mmkv.getString(StringCipher.encrypt(""), null)
        }
        // Only mode 1 restores a level, and this call comes before load().
        if (mode == 1) {
            parkourViewModel.restoreLevel(currentIndex)
        }
        parkourViewModel.load()
        parkourViewModel.levelList.observe(this) { levels ->
            if (levels.isNullOrEmpty()) {
                return@observe
            }
            // Ignores lists too short for the index: with 3 levels, index 3 gives 2 < 3 and
            // returns.
            if (levels.size - 1 < currentIndex) {
                return@observe
            }
            val currentItem = levels[currentIndex]
            GlideUtils.load(this, binding.img, currentItem.imageUrl)
            // Each option binds to the row with the same index, and each row gets a fresh click
            // listener.
            val list = parkourViewModel.options(currentItem)
            list.forEachIndexed { index, item ->
                val itemBinding = itemBindings[index]
                // Option label: "A.", "B.", ...
                itemBinding.title.text = "${'A' + index}.${item.name}"
                itemBinding.root.setOnClickListener {
                    // Taps do nothing while isLocked holds true.
                    if (parkourViewModel.isLocked.value == true) return@setOnClickListener
                    // An answer is correct when the option's name equals the current level's name.
                    val isCorrect = item.name == currentItem.name
                    // Reports 1 for a correct answer and 2 for a wrong one.
                    KnowledgeParkourView.report(if (isCorrect) 1 else 2)
                    markAnswer(index, isCorrect)
                    // Recorded for both outcomes before branching, and before nextLevel on a
                    // correct answer.
                    parkourViewModel.recordAnswer()
                    if (isCorrect) {
                        parkourViewModel.nextLevel()
                        dialog.show()
                        dialog.setCancelable(false)
                        // The dialog is shown first, then reset and configured, so the texts set
                        // below replace the previous ones.
                        dialog.reset()
                        dialog.setAvatar(R.drawable.ic_correct)
                        if (mode == 1) {
                            dialog.setTitle(StringCipher.encrypt(""))
                            dialog.setCancelText(StringCipher.encrypt(""))
                            dialog.setConfirmText(StringCipher.encrypt(""))
                            dialog.setCancelCallback {
                                dialog.dismiss()
                                finish()
                            }
                            dialog.setConfirmCallback {
                                // In mode 1, confirming after a correct answer removes the error
                                // note stored under levelId, then finishes.
                                errorNoteViewModel.removeNoteBook(this, errorNoteViewModel.getKnowledgeGameLiveKey(), levelId)
                                finish()
                            }
                        } else {
                            dialog.setTitle(StringCipher.encrypt(""))
                            dialog.setText(StringCipher.encrypt(""))
                            dialog.setCancelText(null)
                            dialog.setConfirmText(StringCipher.encrypt(""))
                            dialog.setConfirmCallback {
                                dialog.dismiss()
                            }
                        }
                    } else {
                        // The entry's id is the current time in milliseconds. It stores the
                        // question index and the level image URL.
                        errorNoteViewModel.addNote(
                            this,
                            errorNoteViewModel.getKnowledgeGameLiveKey(),
                            ErrorNoteBooksData(
                                id = System.currentTimeMillis(),
                                recordWay = ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD,
                                questionIndex = currentIndex,
                                urls = mutableListOf(ErrorNoteBooksData.NotesUrls(currentItem.imageUrl))
                            )
                        )
                        dialog.show()
                        dialog.setCancelable(false)
                        dialog.reset()
                        dialog.setAvatar(R.drawable.ic_wrong)
                        if (mode == 1) {
                            dialog.setTitle(StringCipher.encrypt(""))
                            dialog.setCancelText(StringCipher.encrypt(""))
                            dialog.setConfirmText(StringCipher.encrypt(""))
                            dialog.setCancelCallback {
                                dialog.dismiss()
                                finish()
                            }
                            dialog.setConfirmCallback {
                                // Retry clears all row highlights and reloads the level list
                                // before closing the dialog.
                                resetItemStates()
                                parkourViewModel.load()
                                dialog.dismiss()
                            }
                        } else {
                            dialog.setTitle(StringCipher.encrypt(""))
                            dialog.setText(StringCipher.encrypt(""))
                            dialog.setCancelText(null)
                            dialog.setConfirmText(StringCipher.encrypt(""))
                            dialog.setConfirmCallback {
                                resetItemStates()
                                parkourViewModel.load()
                                dialog.dismiss()
                            }
                        }
                    }
                    // Runs on every tap, right after the dialog is set up and before the user
                    // presses any dialog button.
                    parkourViewModel.saveProgress {
                        mmkv.putString(StringCipher.encrypt(""), it)
                    }
                }
            }
        }
    }
    
    /**
     * Hides every check mark and restores the neutral background on all four rows.
     */
    private fun resetItemStates() {
        itemBindings.forEach { itemBinding ->
            itemBinding.check.visibility = android.view.View.INVISIBLE
            itemBinding.container.setBackgroundColor(
                Color.parseColor(StringCipher.encrypt(""))
            )
        }
    }
    
    /**
     * Clears all rows first so only the chosen one stays highlighted; its check mark appears only
     * when the answer is correct, and its background color depends on correctness.
     */
    private fun markAnswer(chooseIndex: Int, isCorrect: Boolean) {
        resetItemStates()
        itemBindings[chooseIndex].check.visibility =
            if (isCorrect) android.view.View.VISIBLE else android.view.View.INVISIBLE
        itemBindings[chooseIndex].container.setBackgroundColor(
            Color.parseColor(StringCipher.encrypt(if (isCorrect) "" else ""))
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reloads and then saves, so the stored progress string comes from the view model's state
        // at teardown.
        parkourViewModel.load()
        parkourViewModel.saveProgress {
            mmkv.putString(StringCipher.encrypt(""), it)
        }
    }

    /**
     * Assigned at the start of initView and used by every progress read and write.
     */
    private lateinit var mmkv: MMKV

    override fun onViewInflate() {
        KnowledgeParkourView.report(2)
        initView()
    }

    override fun inflateBinding(): EducationActivityKnowledgeParkourAnswerBinding {
        // The lazy value is read at once, so each call inflates a new binding.
        return lazy { EducationActivityKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(this)) }.value
    }
}
