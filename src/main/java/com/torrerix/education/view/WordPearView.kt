/*
 * Shows a four-character word puzzle: a picture with the first and third characters filled in, and
 * a three-column grid of options where the player picks the second and then the fourth character.
 * render inflates the layout, initView reads the background, theme, launch extras and level data,
 * and observeLevel passes each currentIndex value to showLevel, which rebuilds the grid for that
 * level. Each pick is stored in answerPair and judged, and KnowledgeParkourDialog then offers
 * next, retry or exit depending on mode. Progress is kept in MMKV through saveProgress, and missed
 * levels are added to or removed from the error notebook.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewWordPearBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvManager
import unnamed.StringCipher

class WordPearView : JsonBaseView {


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Inflated without a parent; render attaches it with addView before anything else touches the
     * views.
     */
    private val binding by lazy {
        EducationViewWordPearBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    private lateinit var viewData: KnowledgeParkourViewData

    /**
     * Obtained through activity.viewModels, so it is scoped to the hosting activity rather than to
     * this view.
     */
    private val viewModel by activity.viewModels<KnowledgeParkourViewModel>()

    private lateinit var dialog: KnowledgeParkourDialog

    private lateinit var mmkv: MMKV

    private val noteViewModel by activity.viewModels<ErrorNoteBooksViewModel>()

    /**
     * Read from the launch intent; defaults to 0 when the extra is absent. Mode 0 plays through
     * levels and saves progress, while mode 1 replays one level from the error notebook.
     */
    private var mode: Int = 0
    /**
     * Level to restore when mode is 1; -1 when absent, which skips the restore.
     */
    private var pendingLevel: Int = -1
    /**
     * Notebook entry removed when a level opened in mode 1 is solved; -1 when absent.
     */
    private var notePosition: Int = -1

    /**
     * setDataJson must run before this, because initView reads the lateinit viewData. initView
     * runs before observeLevel so that mmkv, the level JSON and any restored level are in place
     * before the first index reaches showLevel.
     */
    override fun render() {
        addView(binding.root)
        initView()
        observeLevel()
    }

    private fun initView() {
        // Assigned here, before setProgressProvider and any saveProgress lambda, all of which read
        // it.
        mmkv = MmkvManager.getMmkv(context, StringCipher.decrypt(""))
        if (viewData.bgImgUrl.isNotBlank()) {
            GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        } else {
            // Color.parseColor throws IllegalArgumentException on an unparseable string, so both
            // gradient colors must be valid whenever bgImgUrl is blank.
            val colorStart = Color.parseColor(viewData.bgColorStart)
            val colorEnd = Color.parseColor(viewData.bgColorEnd)
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    colorStart,
                    colorEnd
                )
            )
            binding.root.background = gradientDrawable
        }

        val themeColor = Color.parseColor(viewData.themeColor)
        binding.circleView.setBackgroundColor(themeColor)
        binding.backNav.setOnClickListener {
            activity.finish()
        }

        // The three extras come from the hosting activity's intent, so the same view acts
        // differently depending on how the activity was launched.
        mode = activity.intent.getIntExtra(StringCipher.decrypt(""), 0)
        notePosition = activity.intent.getIntExtra(StringCipher.decrypt(""), -1)
        pendingLevel = activity.intent.getIntExtra(StringCipher.decrypt(""), -1)

        dialog = KnowledgeParkourDialog.Builder(context)
            .setCancelable(true)
            .setViewData(viewData)
            .build()

        // Reads the whole asset into memory and decodes it as UTF-8; use closes the stream even if
        // reading fails.
        viewModel.loadJson(context.assets.open(StringCipher.decrypt("")).use { it.readBytes() }.toString(Charsets.UTF_8))
        // The provider reads the saved progress string lazily; it yields null when nothing has
        // been saved yet.
        viewModel.setProgressProvider {
            mmkv.getString(StringCipher.decrypt(""), null)
        }

        // A restore happens only in mode 1 and only with a non-negative level.
        if (mode == 1 && pendingLevel>=0) {
            viewModel.restoreLevel(pendingLevel)
        }

        // Three columns of answer options, laid out vertically.
        binding.answers.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
    }

    /**
     * Re-renders one level from scratch and also serves as "retry". It clears the typed characters
     * and answerPair, then builds a new adapter, so the used-position list and the judged states
     * start empty on every call. It does nothing further if the level list has not loaded or level
     * is null. level must be a valid index into that list.
     */
    private fun showLevel(level: Int?) {

        binding.second.text = ""
        binding.fourth.text = ""
        answerPair = null to null
        val levels = viewModel.levelList.value?: return
        if (level == null) return
        val levelData = levels[level]

        GlideUtils.loadImage(context, binding.img, levelData.imageUrl)

        // name must not be null. It needs at least three characters to render and four once a pick
        // is judged. For "ABCD", A and C are shown, the first pick must be B and the second D.
        val name = levelData.name!!
        val chars = name.toList()
        binding.first.text = chars[0].toString()
        binding.third.text = chars[2].toString()


        // Each option starts as (char, null); null means not yet judged, and true or false are
        // written in after a pick.
        val answers = viewModel.getAnswerOptions(levelData).map {
            it to (null as Boolean?)
        }.toMutableList()

        val answerList = arrayListOf<Int>()

        binding.answers.adapter = WordPearAnswerAdapter().apply {
            setList(answers)
            setOnItemClickListener { adapter, view, position ->
                if (position in answerList) return@setOnItemClickListener
                // Records the position so the guard above ignores a second tap on the same option.
                answerList.add(position)
                val char = answers[position].first
                // The first pick fills answerPair.first and every later pick overwrites
                // answerPair.second.
                appendInput(char)
                binding.second.text = answerPair.first.toString()
                // First pick: first is set and second is still null, so control falls to the
                // else-if branch. Second pick: second is set, so this branch judges the fourth
                // character.
                if (answerPair.first == null || answerPair.second!=null){
                    binding.fourth.text = answerPair.second.toString()

                    // Only the second pick is compared here, against chars[3]. The first pick was
                    // already judged against chars[1] in the branch below.
                    if (answerPair.second != chars[3]) {
                        answers[position] = char to false
                        setList(answers)

                        // The dialog is shown, then reset and reconfigured, so titles and
                        // callbacks from the previous answer do not carry over.
                        dialog.show()
                        dialog.setCancelable(true)
                        dialog.reset()
                        dialog.setAvatar(R.drawable.ic_wrong)
                        // In mode 0 a miss offers two actions, and both save progress and log the
                        // level to the notebook. Cancel moves on to the next level. Confirm resets
                        // the level and replays it through showLevel.
                        if (mode == 0) {
                            dialog.setTitle(StringCipher.decrypt(""))
                            dialog.setCancelText(StringCipher.decrypt(""))
                            dialog.setConfirmText(StringCipher.decrypt(""))
                            dialog.setCancelCallback {
                                viewModel.nextLevel()
                                viewModel.saveProgress {
                                    mmkv.putString(StringCipher.decrypt(""), it)
                                }
                                noteViewModel.addNote(dialog.context, noteViewModel.getIdiomsGameLiveKey(), ErrorNoteBooksData(System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD, null, level, mutableListOf(ErrorNoteBooksData.NotesUrls(levelData.imageUrl))))
                                dialog.dismiss()
                            }
                            dialog.setConfirmCallback {
                                viewModel.resetLevel()
                                viewModel.saveProgress {
                                    mmkv.putString(StringCipher.decrypt(""), it)
                                }
                                noteViewModel.addNote(dialog.context, noteViewModel.getIdiomsGameLiveKey(), ErrorNoteBooksData(System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD, null, level, mutableListOf(ErrorNoteBooksData.NotesUrls(levelData.imageUrl))))
                                showLevel(level)
                                dialog.dismiss()
                            }
                        } else {
                            // In other modes a miss changes no progress: cancel only closes, and
                            // confirm replays the level.
                            dialog.setTitle(StringCipher.decrypt(""))
                            dialog.setCancelText(StringCipher.decrypt(""))
                            dialog.setConfirmText(StringCipher.decrypt(""))
                            dialog.setCancelCallback {
                                dialog.dismiss()
                            }
                            dialog.setConfirmCallback {
                                showLevel(level)
                                dialog.dismiss()
                            }
                        }
                        return@setOnItemClickListener
                    }else{
                        answers[position] = char to true
                        setList(answers)

                        dialog.show()
                        // A correct answer makes the dialog non-cancelable, so it can only be left
                        // through its buttons.
                        dialog.setCancelable(false)
                        dialog.reset()
                        dialog.setAvatar(R.drawable.ic_correct)
                        // Mode 1 always ends the activity. Only confirm also removes the notebook
                        // entry at notePosition.
                        if (mode == 1) {
                            dialog.setTitle(StringCipher.decrypt(""))
                            dialog.setCancelText(StringCipher.decrypt(""))
                            dialog.setConfirmText(StringCipher.decrypt(""))
                            dialog.setCancelCallback {
                                activity.finish()
                            }
                            dialog.setConfirmCallback {
                                noteViewModel.removeNoteBook(dialog.context, noteViewModel.getIdiomsGameLiveKey(), notePosition)
                                activity.finish()
                            }
                        } else {
                            dialog.setTitle(StringCipher.decrypt(""))
                            // A null cancel text leaves only the confirm action, which advances
                            // and saves progress.
                            dialog.setCancelText(null)
                            dialog.setConfirmText(StringCipher.decrypt(""))
                            dialog.setConfirmCallback {
                                viewModel.nextLevel()
                                viewModel.saveProgress {
                                    mmkv.putString(StringCipher.decrypt(""), it)
                                }
                                dialog.dismiss()
                            }
                        }
                    }
                }else if (answerPair.first == chars[1]){
                    // A correct first pick is only marked; no dialog appears until the fourth
                    // character is chosen.
                    answers[position] = char to true
                    setList(answers)
                }else{
                    // A wrong first pick raises the same miss dialog as a wrong fourth pick.
                    // answerPair.first stays set, so the next tap fills the fourth place.
                    answers[position] = char to false
                    setList(answers)
                    dialog.show()
                    dialog.setCancelable(true)
                    dialog.reset()
                    dialog.setAvatar(R.drawable.ic_wrong)
                    if (mode == 0) {
                        dialog.setTitle(StringCipher.decrypt(""))
                        dialog.setCancelText(StringCipher.decrypt(""))
                        dialog.setConfirmText(StringCipher.decrypt(""))
                        dialog.setCancelCallback {
                            viewModel.nextLevel()
                            viewModel.saveProgress {
                                mmkv.putString(StringCipher.decrypt(""), it)
                            }
                            noteViewModel.addNote(dialog.context, noteViewModel.getIdiomsGameLiveKey(), ErrorNoteBooksData(System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD, null, level, mutableListOf(ErrorNoteBooksData.NotesUrls(levelData.imageUrl))))
                            dialog.dismiss()
                        }
                        dialog.setConfirmCallback {
                            viewModel.resetLevel()
                            viewModel.saveProgress {
                                mmkv.putString(StringCipher.decrypt(""), it)
                            }
                            noteViewModel.addNote(dialog.context, noteViewModel.getIdiomsGameLiveKey(), ErrorNoteBooksData(System.currentTimeMillis(), ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD, null, level, mutableListOf(ErrorNoteBooksData.NotesUrls(levelData.imageUrl))))
                            showLevel(level)
                            dialog.dismiss()
                        }
                    } else {
                        dialog.setTitle(StringCipher.decrypt(""))
                        dialog.setCancelText(StringCipher.decrypt(""))
                        dialog.setConfirmText(StringCipher.decrypt(""))
                        dialog.setCancelCallback {
                            dialog.dismiss()
                        }
                        dialog.setConfirmCallback {
                            showLevel(level)
                            dialog.dismiss()
                        }
                    }
                }
            }
        }

    }

    // Characters picked for the second and the fourth place of the word
    private var answerPair: Pair<Char?, Char?> = null to null

    /**
     * Fills the slots in order: with first empty, the char goes there; otherwise it replaces
     * second. For picks 'B' then 'D', answerPair becomes ('B', null) and then ('B', 'D').
     */
    fun appendInput(char: Char?) {
        if (answerPair.first==null){
            answerPair = char to null
        }else{
            answerPair = answerPair.first to char
        }
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    /**
     * Called before render supplies viewData; Gson maps the JSON onto KnowledgeParkourViewData.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Stops the view model, then writes its current progress to MMKV, so mmkv must already be set
     * by initView.
     */
    override fun onRelease() {

        viewModel.stop()
        viewModel.saveProgress {
            mmkv.putString(StringCipher.decrypt(""), it)
        }
    }

    /**
     * The observer also receives the current value when it is attached, which triggers the first
     * render of a level.
     */
    private fun observeLevel() {
        viewModel.currentIndex.observe(this) { level ->
            showLevel(level)
        }
    }
}
