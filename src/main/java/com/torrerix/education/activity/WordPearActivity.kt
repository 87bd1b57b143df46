/*
 * Runs a picture-based fill-in game for a four-character name: the image and the first and third
 * characters are shown, and the player taps answer tiles to fill the second and fourth. initView
 * reads the level data and mode from the intent, styles the screen, builds one reusable result
 * dialog, and feeds the level JSON and stored progress into KnowledgeParkourViewModel.
 * observeLevelChanges then redraws the board through displayGameData each time the view model's
 * currentIndex emits. Each tap is checked against the expected character and marked in the
 * adapter. Wrong or finished rounds open the dialog, whose buttons move to another level, reset it
 * or save progress in MMKV, and add or remove error-note entries.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityWordPearBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvManager
import unnamed.StringCipher

class WordPearActivity : BaseActivity<EducationActivityWordPearBinding>() {

    /**
     * Assigned only when the intent carries level data; otherwise initView shows a message and
     * finishes before reaching this assignment.
     */
    private lateinit var viewData: KnowledgeParkourViewData
    /**
     * Mode read from the intent, default 0. After a mistake, mode 0 offers restart or next level
     * and mode 1 offers a retry of the same level. After a win, mode 0 resets and saves progress,
     * while mode 1 removes an error-note entry and closes the screen.
     */
    private var gameMode = 0
    /**
     * Opened in initView. It is read by the progress provider and written by every saveProgress
     * callback and by onDestroy.
     */
    private lateinit var mmkv: MMKV
    /**
     * One dialog shared by every result; each use calls reset() and then sets the avatar, texts
     * and callbacks again.
     */
    private lateinit var dialog: KnowledgeParkourDialog
    private val parkourViewModel by viewModels<KnowledgeParkourViewModel>()
    private val errorNoteViewModel by viewModels<ErrorNoteBooksViewModel>()
    /**
     * Level index from the intent, default -1. It is used only as the key when a mode 1 win
     * removes an error-note entry.
     */
    private var startLevel = -1

    /**
     * Level from the intent, default -1. It is passed to restoreLevel only when it is non-negative
     * and gameMode is 1.
     */
    private var savedLevel = -1

    // 专门用于保存用户点击选择的两个字符
    private var selectedChars: Pair<Char?, Char?> = Pair(null, null)

    override fun onViewInflate() {
        // Runs before the observer is registered, so the dialog, MMKV store and level JSON exist
        // before displayGameData can be called.
        initView()
        observeLevelChanges()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // 获取传递的数据
        val data = intent.getSerializableExtra(StringCipher.encrypt("")) as KnowledgeParkourViewData?
        if (data == null) {
            // Without level data the activity shows a toast and closes, and the rest of the setup
            // is skipped.
            Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        viewData = data
        gameMode = intent.getIntExtra(StringCipher.encrypt(""), 0)
        startLevel = intent.getIntExtra(StringCipher.encrypt(""), -1)
        mmkv = MmkvManager.getInstance(this@WordPearActivity, StringCipher.encrypt(""))

        // 设置背景（渐变色或图片）
        if (viewData.bgImgUrl.isNotBlank()) {
            GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        } else {
            // Used only when there is no background image URL. Color.parseColor throws
            // IllegalArgumentException on an unparsable string, so bgColorStart, bgColorEnd and
            // themeColor must be colour strings such as "#RRGGBB".
            val startColor = Color.parseColor(viewData.bgColorStart)
            val endColor = Color.parseColor(viewData.bgColorEnd)
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(startColor, endColor)
            )
            binding.root.background = gradientDrawable
        }

        // 设置主题颜色
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.roundCircleView4.setBackgroundColor(themeColor)

        // 设置返回按钮
        binding.backNav.setOnClickListener {
            finish()
        }

        savedLevel = intent.getIntExtra(StringCipher.encrypt(""), -1)

        // The dialog is built once with the level's view data; every result branch below reuses
        // it.
        val builder = KnowledgeParkourDialog.Builder(this@WordPearActivity).let {
            it.setCancelable(true)
        }

        dialog = builder.setViewData(viewData).build()


        // The whole asset is read into memory and decoded as UTF-8 before it is handed to
        // loadJson. AssetManager.open throws an IOException if the asset does not exist.
        parkourViewModel.loadJson(
            assets.open(StringCipher.encrypt("")).use { inputStream ->
                inputStream.readBytes().toString(Charsets.UTF_8)
            }
        )

        // A lambda, so the stored progress string is read whenever the view model asks for it, not
        // at this point; getString returns null if nothing has been saved yet.
        parkourViewModel.setProgressProvider {
            mmkv.getString(StringCipher.encrypt(""), null)
        }

        // Only replay mode with a stored level restores it; in every other case the view model
        // keeps its own starting index.
        if (gameMode == 1 && savedLevel >= 0) {
            parkourViewModel.restoreLevel(savedLevel)
        }

        // Answer tiles are laid out in a vertical staggered grid three columns wide.
        binding.answers.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * Draws the level at the given index. A null index or a missing level list leaves the board
     * cleared but empty. Any other index must lie inside levelList, or the lookup throws.
     */
    private fun displayGameData(level: Int?) {
        // 重置所有 UI 状态和变量
        binding.second.text = ""
        binding.fourth.text = ""
        // Clearing both slots matters because setSelectedChars treats a null first slot as meaning
        // the next tap is the first pick.
        selectedChars = Pair(null, null) // 重置点击的变量

        // 获取当前关卡的数据
        val levelList = parkourViewModel.levelList.value
        if (level == null || levelList == null) return
        val currentLevelData = levelList[level]

        GlideUtils.loadImage(this, binding.img, currentLevelData.imageUrl)

        // 设置题目提示字
        val chars = currentLevelData.name!!.toCharArray().toList()
        binding.first.text = chars[0].toString()
        binding.third.text = chars[2].toString()

        // 设置答案生成逻辑
        val answerChars = parkourViewModel.getAnswerOptions(currentLevelData)
        // Every option starts unmarked (null); a tap replaces its entry with true or false and
        // resubmits the list so the adapter redraws it.
        val listData = answerChars.map<Char, Pair<Char, Boolean?>> { it to null }.toMutableList()

        // 用于保存用户已经点击过的答案索引，防止重复点击
        val clickedIndices = mutableListOf<Int>()

        binding.answers.adapter = WordPearAnswerAdapter().apply {
            setList(listData)
            setOnItemClickListener { _, _, i ->
                if (clickedIndices.contains(i)) return@setOnItemClickListener
                clickedIndices.add(i)

                val answer = listData[i].first
                // The first tap fills the first slot; every later tap replaces the second slot.
                setSelectedChars(answer)
                binding.second.text = selectedChars.first.toString()

                // True only on the first tap, because the second slot is still empty; that pick is
                // compared with chars[1].
                if (selectedChars.first != null && selectedChars.second == null) {
                    if (selectedChars.first != chars[1]) {
                        listData[i] = answer to false
                        setList(listData)
                        // Shown first, then reset and reconfigured. The avatar marks the answer as
                        // wrong, and the buttons depend on gameMode.
                        dialog.apply {
                            show()
                            setCancelable(true)
                            reset()
                            setAvatar(R.drawable.ic_wrong)
                            if (gameMode == 0) {
                                setTitle(StringCipher.encrypt(""))
                                setCancelText(StringCipher.encrypt(""))
                                setConfirmText(StringCipher.encrypt(""))

                                // 添加取消回调：重新开始
                                setCancelCallback {
                                    // 重置关卡
                                    parkourViewModel.resetLevel()
                                    // 保存进度
                                    parkourViewModel.saveProgress { progress ->
                                        mmkv.putString(StringCipher.encrypt(""), progress)
                                    }
                                    // Each note stores the level index and image URL, with an id
                                    // taken from the current time in milliseconds.
                                    errorNoteViewModel.addNote(
                                        this@WordPearActivity,
                                        errorNoteViewModel.getIdiomsGameLiveKey(), ErrorNoteBooksData(
                                            id = System.currentTimeMillis(),
                                            recordWay = ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            mainPageId = level,
                                            urls = mutableListOf(
                                                ErrorNoteBooksData.NotesUrls(
                                                    url = currentLevelData.imageUrl
                                                )
                                            )
                                        )
                                    )
                                    dismiss()
                                }

                                // 添加确认回调：下一关
                                setConfirmCallback {
                                    // 进入下一关
                                    parkourViewModel.nextLevel()
                                    // 保存进度
                                    parkourViewModel.saveProgress { progress ->
                                        mmkv.putString(StringCipher.encrypt(""), progress)
                                    }
                                    errorNoteViewModel.addNote(
                                        this@WordPearActivity,
                                        errorNoteViewModel.getIdiomsGameLiveKey(), ErrorNoteBooksData(
                                            id = System.currentTimeMillis(),
                                            recordWay = ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            mainPageId = level,
                                            urls = mutableListOf(
                                                ErrorNoteBooksData.NotesUrls(
                                                    url = currentLevelData.imageUrl
                                                )
                                            )
                                        )
                                    )
                                    // Redraws with the index captured when the tile was tapped,
                                    // which clears both slots and rebuilds the adapter.
                                    displayGameData(level)
                                    dismiss()
                                }
                            } else {
                                // Mode 1 after a wrong first pick: the cancel callback is empty,
                                // and confirming redraws the same level.
                                setTitle(StringCipher.encrypt(""))
                                setCancelText(StringCipher.encrypt(""))
                                setConfirmText(StringCipher.encrypt(""))

                                // 取消按钮回调
                                setCancelCallback {
                                }

                                // 确认按钮回调：重新加载当前关卡
                                setConfirmCallback {
                                    displayGameData(level)
                                    dismiss()
                                }
                            }
                            // Added as soon as the dialog is shown, whichever button is pressed
                            // later; in mode 0, either button adds one more entry.
                            errorNoteViewModel.addNote(
                                this@WordPearActivity,
                                errorNoteViewModel.getIdiomsGameLiveKey(), ErrorNoteBooksData(
                                    id = System.currentTimeMillis(),
                                    recordWay = ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                    mainPageId = level,
                                    urls = mutableListOf(
                                        ErrorNoteBooksData.NotesUrls(
                                            url = currentLevelData.imageUrl
                                        )
                                    )
                                )
                            )
                        }
                        // Returning here keeps the second-slot check below from running for this
                        // tap.
                        return@setOnItemClickListener
                    }
                    // A correct first pick is marked true and the game waits for the second pick.
                    listData[i] = answer to true
                    setList(listData)
                    return@setOnItemClickListener
                }

                // Reached only once the second slot has been filled, that is, on the second or any
                // later tap.
                binding.fourth.text = selectedChars.second.toString()

                // The second pick is compared with chars[3]; the branches below mirror the
                // first-slot case.
                if (selectedChars.second != chars[3]) {
                    listData[i] = answer to false
                    setList(listData)
                    dialog.apply {
                        show()
                        setCancelable(true)
                        reset()
                        setAvatar(R.drawable.ic_wrong)
                        if (gameMode == 0) {
                            setTitle(StringCipher.encrypt(""))
                            setCancelText(StringCipher.encrypt(""))
                            setConfirmText(StringCipher.encrypt(""))

                            // 添加取消回调：重新开始
                            setCancelCallback {
                                // 重置关卡
                                parkourViewModel.resetLevel()
                                // 保存进度
                                parkourViewModel.saveProgress { progress ->
                                    mmkv.putString(StringCipher.encrypt(""), progress)
                                }
                                errorNoteViewModel.addNote(
                                    this@WordPearActivity,
                                    errorNoteViewModel.getIdiomsGameLiveKey(), ErrorNoteBooksData(
                                        id = System.currentTimeMillis(),
                                        recordWay = ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                        mainPageId = level,
                                        urls = mutableListOf(
                                            ErrorNoteBooksData.NotesUrls(
                                                url = currentLevelData.imageUrl
                                            )
                                        )
                                    )
                                )
                                dismiss()
                            }

                            // 添加确认回调：下一关
                            setConfirmCallback {
                                // 进入下一关
                                parkourViewModel.nextLevel()
                                // 保存进度
                                parkourViewModel.saveProgress { progress ->
                                    mmkv.putString(StringCipher.encrypt(""), progress)
                                }
                                // Unlike the first-slot confirm, this confirm does not add a note
                                // before redrawing.
                                displayGameData(level)
                                dismiss()
                            }
                        } else {
                            setTitle(StringCipher.encrypt(""))
                            setCancelText(StringCipher.encrypt(""))
                            setConfirmText(StringCipher.encrypt(""))

                            // 取消按钮回调
                            setCancelCallback {
                            }

                            // 确认按钮回调：重新加载当前关卡
                            setConfirmCallback {
                                displayGameData(level)
                                dismiss()
                            }
                        }
                        // As in the first-slot case, one note is added as soon as the dialog is
                        // shown.
                        errorNoteViewModel.addNote(
                            this@WordPearActivity,
                            errorNoteViewModel.getIdiomsGameLiveKey(), ErrorNoteBooksData(
                                id = System.currentTimeMillis(),
                                recordWay = ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                mainPageId = level,
                                urls = mutableListOf(
                                    ErrorNoteBooksData.NotesUrls(
                                        url = currentLevelData.imageUrl
                                    )
                                )
                            )
                        )
                    }
                    return@setOnItemClickListener
                }
                // Both picks are correct: the tile is marked true and the win dialog follows.
                listData[i] = answer to true
                setList(listData)
                dialog.apply {
                    show()
                    // Not cancelable, so the player has to use one of the buttons.
                    setCancelable(false)
                    reset()
                    setAvatar(R.drawable.ic_correct)
                    if (gameMode == 1) {
                        setTitle(StringCipher.encrypt(""))
                        setCancelText(StringCipher.encrypt(""))
                        setConfirmText(StringCipher.encrypt(""))

                        // 取消按钮回调
                        setCancelCallback {
                        }

                        // 确认按钮回调：记录为退出记录并关闭页面
                        setConfirmCallback {
                            // Removes the error-note entry keyed by the start level from the
                            // intent, then closes the screen.
                            errorNoteViewModel.removeNoteBook(this@WordPearActivity, errorNoteViewModel.getIdiomsGameLiveKey(), startLevel)
                            finish()
                        }
                    } else {
                        // Mode 0 win: only a confirm text is given, and confirming resets the
                        // level, saves progress and closes the dialog.
                        setTitle(StringCipher.encrypt(""))
                        setCancelText(null)
                        setConfirmText(StringCipher.encrypt(""))
                        setConfirmCallback {
                            parkourViewModel.resetLevel()
                            parkourViewModel.saveProgress { progress ->
                                mmkv.putString(StringCipher.encrypt(""), progress)
                            }
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * 观察关卡变化
     */
    private fun observeLevelChanges() {
        // The observer is tied to this activity's lifecycle; each emitted index redraws the board.
        parkourViewModel.currentIndex.observe(this) {
            displayGameData(it)
        }
    }

    override fun inflateBinding(): EducationActivityWordPearBinding {
        return EducationActivityWordPearBinding.inflate(LayoutInflater.from(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is stopped before progress is written one last time under the same key
        // used by the dialogs.
        parkourViewModel.stop()
        parkourViewModel.saveProgress { progress ->
            mmkv.putString(StringCipher.encrypt(""), progress)
        }
    }

    // 用于记录点击结果的函数
    fun setSelectedChars(input: Char?) {
        // Example: taps on 'B' then 'D' give (B, null) and then (B, D); a third tap on 'E' gives
        // (B, E).
        if (selectedChars.first == null) {
            selectedChars = Pair(input, null)
        } else {
            selectedChars = Pair(selectedChars.first, input)
        }
    }
}
