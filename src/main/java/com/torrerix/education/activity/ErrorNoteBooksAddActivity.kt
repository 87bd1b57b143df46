/*
 * Collects photos and a remark for a new mistake-notebook entry. The photo grid starts with only
 * the add tile. Tapping that tile opens the system content picker for images, and each picked URI
 * is inserted just before the tile, so the tile stays last. Saving turns the photo items into a
 * note, stores it through ErrorNoteBooksViewModel, posts an EventBus event and closes the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.education.R
import com.torrerix.education.adapter.ErrorNoteBooksAddAdapter
import com.torrerix.education.data.ErrorNoteBooksAddContent
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityErrorNotebooksAddBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.StringCipher
import unnamed.ViewBackgroundBinder

/** Writes a note into the mistake notebook by hand: photos of the mistake and a remark. */
class ErrorNoteBooksAddActivity : BaseActivity<EducationActivityErrorNotebooksAddBinding>() {

    private val viewModel by viewModels<ErrorNoteBooksViewModel>()
    private val photoAdapter = ErrorNoteBooksAddAdapter()
    /**
     * There is a single instance, so the click handler can find the add tile by identity whatever
     * its position.
     */
    private val addItem = BaseMultiItemData(0, R.layout.education_item_notebooks_add)
    /**
     * It is registered as a field initializer, before the activity starts, as the Activity Result
     * API requires.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // Index size - 1 puts the photo in front of the add tile: with only [add], it goes in
            // at 0, giving [photo, add].
            photoAdapter.addData(
                photoAdapter.data.size - 1,
                ErrorNoteBooksAddContent(ErrorNoteBooksData.NotesUrls(uri.toString()), layoutId = R.layout.education_item_notebooks_iv_small)
            )
        }
    }

    override fun inflateBinding() = EducationActivityErrorNotebooksAddBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        (intent.getSerializableExtra(StringCipher.encrypt("")) as? KnowledgeParkourViewData)?.let {
            ViewBackgroundBinder.applyBackground(it, binding.root)
            binding.tvSave.setBackgroundColor(Color.parseColor(it.themeColor))
        }
        binding.back.setOnClickListener { finish() }
        binding.addRv.layoutManager = GridLayoutManager(this, 3)
        binding.addRv.adapter = photoAdapter
        photoAdapter.setList(listOf(addItem))
        photoAdapter.setOnItemClickListener { _, _, position ->
            if (photoAdapter.data[position] === addItem) pickPhoto.launch("image/*")
        }
        binding.tvSave.setOnClickListener { save() }
    }

    /** Keeps the note among those written by hand and has the notebook show it. */
    private fun save() {
        // filterIsInstance drops the add tile and keeps the photos in grid order; with no photos,
        // the list is empty.
        val urls = photoAdapter.data.filterIsInstance<ErrorNoteBooksAddContent>().map { it.imgUri }.toMutableList()
        // The current time in milliseconds serves as the note's id.
        val note = ErrorNoteBooksData(id = System.currentTimeMillis(), urls = urls, recordRemark = binding.edRemark.text.toString())
        viewModel.addNote(this, viewModel.getNativeLiveKey(), note)
        EventBus.getDefault().post(BaseEventData(StringCipher.encrypt("")))
        finish()
    }
}
