/*
 * Runs a picture-guessing game: it shows the current level's image, lists option characters in a
 * three-column grid and fills four slots as the player taps them. render calls setupViews, which
 * loads level data into the activity's view model from an asset, keeps up to twenty shuffled
 * levels from the observed list, builds the result dialog, then calls resetBoard and initAdapter.
 * The click handler, resetBoard and the dialog callbacks share currentIndex, charIndex,
 * answerItems, typedChars and selectedIndices. A fourth pick compares the typed characters with
 * the level name, and the dialog's callbacks then advance or retry through resetBoard.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.PhotoGuessIdiomViewData
import com.torrerix.education.databinding.EducationViewPhotoGuessIdiomBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.torrerix.education.data.KnowledgeLevelData
import unnamed.StringCipher

class PhotoGuessIdiomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Filled by setDataJson; while it is null, setupViews returns at once and nothing is wired up.
     */
    private var viewData: PhotoGuessIdiomViewData? = null
    /**
     * Built lazily, and first accessed in init, where its root is attached to this view.
     */
    private val binding: EducationViewPhotoGuessIdiomBinding by lazy {
        EducationViewPhotoGuessIdiomBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Scoped to the host activity, so the level list and the loadJson state are shared with
     * anything else on that activity using this view model.
     */
    private val viewModel: KnowledgeParkourViewModel by activity.viewModels()
    private var levels = listOf<KnowledgeLevelData>()
    private var currentIndex = 0
    /**
     * Slot that the next pick fills, from 0 to 3; after the fourth pick it stays at 3 until
     * resetBoard sets it back to 0.
     */
    private var charIndex = 0
    /**
     * Each option character is paired with a null flag; the click handler writes the same pair
     * back after each pick.
     */
    private var answerItems = mutableListOf<Pair<Char, Boolean?>>()
    private val answerAdapter: WordPearAnswerAdapter by lazy { WordPearAnswerAdapter() }
    private lateinit var dialog: KnowledgeParkourDialog

    init {
        addView(binding.root)
    }

    /**
     * Needs levels to hold an entry at currentIndex, because the image and options come from
     * levels[currentIndex].
     */
    private fun resetBoard() {
        binding.first.text = ""
        binding.second.text = ""
        binding.third.text = ""
        binding.fourth.text = ""

        charIndex = 0
        selectedIndices.clear()
        typedChars.clear()

        GlideUtils.load(context, binding.img, levels[currentIndex].imageUrl)
        answerItems = viewModel.generateOptions(levels[currentIndex], 4, 1).map {
            it to null
        }.toMutableList()
        answerAdapter.setNewData(answerItems)
    }

    private fun initAdapter() {
        binding.answerList.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.answerList.adapter = answerAdapter
        // A position already in selectedIndices is ignored, so one option cannot be used twice in
        // the same round.
        answerAdapter.setOnItemClickListener { _, _, position ->
            if (selectedIndices.contains(position)) return@setOnItemClickListener

            selectedIndices.add(position)
            val (char, _) = answerItems[position]
            val slot = slotViews[charIndex]
            if (slot.text.toString().isEmpty()) {
                slotViews[charIndex].text = char.toString()
            }
            // The character is recorded even when its slot already has text, so the name check
            // uses picks, not slot contents.
            typedChars.add(char.toString())
            // the fourth picked character completes the idiom
            if (charIndex == 3) {
                // Joins the picks in tap order, so picks a, b, c, d give "abcd" to compare with
                // the level name.
                val formattedString = StringBuilder()
                for (char in typedChars) {
                    formattedString.append(char)
                }
                val name = formattedString.toString()
                if (name == levels[currentIndex].name) {
                    dialog.show()
                    dialog.setTitle(StringCipher.encrypt(""))
                    dialog.setCancelText(null)
                    dialog.setAvatar(R.drawable.ic_correct)
                    dialog.setText(null)
                    dialog.setConfirmText(StringCipher.encrypt(""))
                    dialog.setConfirmCallback {
                        // Wraps around: with 20 levels, finishing index 19 gives newLevel 20 > 19,
                        // so play restarts at 0 on a reshuffled list.
                        var newLevel = currentIndex + 1
                        if (newLevel > levels.size - 1) {
                            newLevel = 0
                            currentIndex = newLevel
                            levels = levels.shuffled()
                            resetBoard()
                            dialog.dismiss()
                        } else {
                            currentIndex = newLevel
                            resetBoard()
                            dialog.dismiss()
                        }
                    }
                } else {
                    // Confirm moves on exactly as after a correct answer; only this branch sets a
                    // cancel callback, which replays the same level.
                    dialog.show()
                    dialog.setTitle(StringCipher.encrypt(""))
                    dialog.setCancelText(StringCipher.encrypt(""))
                    dialog.setAvatar(R.drawable.ic_wrong)
                    dialog.setText(null)
                    dialog.setConfirmText(StringCipher.encrypt(""))
                    dialog.setConfirmCallback {
                        var newLevel = currentIndex + 1
                        if (newLevel > levels.size - 1) {
                            newLevel = 0
                            currentIndex = newLevel
                            levels = levels.shuffled()
                            resetBoard()
                            dialog.dismiss()
                        } else {
                            currentIndex = newLevel
                            resetBoard()
                            dialog.dismiss()
                        }
                    }
                    dialog.setCancelCallback {
                        resetBoard()
                        dialog.dismiss()
                    }
                }
            } else {
                charIndex++
            }

            // Writes the picked pair back unchanged and pushes the list to the adapter again.
            answerItems[position] = char to null
            answerAdapter.setNewData(answerItems)
        }

        answerAdapter.setNewData(answerItems)
    }

    /**
     * Filled in setupViews in the order first to fourth, so charIndex 0 to 3 maps onto the slots.
     */
    private var slotViews = mutableListOf<TextView>()
    private val typedChars = mutableListOf<String>()
    /**
     * Grid positions tapped in this round; cleared by resetBoard.
     */
    private val selectedIndices = mutableListOf<Int>()

    private fun setupViews() {
        val data = viewData ?: return
        binding.backNav.setOnClickListener {
            activity.finish()
        }
        binding.avatar.setStrokeColor(Color.parseColor(data.themeColor))

        // Replaces levels with up to 20 shuffled entries each time the list is emitted.
        viewModel.levelList.observe(this) {
            levels = it.shuffled().take(20)
        }
        context.assets.open(StringCipher.encrypt("")).use { inputStream ->
            val buffer = inputStream.readBytes()
            val content = String(buffer, Charsets.UTF_8)
            viewModel.loadJson(content)
        }

        slotViews = mutableListOf(
            binding.first,
            binding.second,
            binding.third,
            binding.fourth
        )
        // Built here because the click handler and resetBoard's callers use the lateinit dialog,
        // which would throw if accessed first.
        dialog = KnowledgeParkourDialog.Builder(context)
            .setCancelable(true)
            .setViewData(data)
            .build()
        // resetBoard runs before initAdapter, so answerItems already holds the options when the
        // adapter first receives it.
        resetBoard()
        initAdapter()
    }

    override fun render() {
        setupViews()
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun setDataJson(dataJson: String) {
        // Must run before render, since setupViews reads viewData for the theme color and the
        // dialog.
        viewData = Gson().fromJson(dataJson, PhotoGuessIdiomViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }
}
