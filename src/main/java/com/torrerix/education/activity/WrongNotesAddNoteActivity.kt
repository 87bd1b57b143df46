/*
 * An Android screen for adding, previewing and editing one note with a title, subject, difficulty,
 * description and attached pictures. Intent extras supply the view data (including a theme color),
 * an optional fixed subject, a note id and the starting action mode. A view model built on the
 * database DAO holds the action mode, the subject list and the loaded note detail as LiveData.
 * initView must run before observeData because the latter reads the note id it sets. Every action
 * mode change rebuilds the form's visibility and editability, and the save button dispatches to
 * addNote or updateNote by mode.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.RadioBoxAdapter
import com.torrerix.education.adapter.WrongNotesSelectPicturesAdapter
import com.torrerix.education.data.Difficulty
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationActivityWrongNotesAddNoteBinding
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModel.ActionMode
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory
import unnamed.PermissionHelper
import unnamed.StringCipher

class WrongNotesAddNoteActivity : BaseActivity<EducationActivityWrongNotesAddNoteBinding>()
{

	/**
	 * Created lazily on first access, which happens when the view model factory builds the view
	 * model.
	 */
	private val dao by lazy {
		WrongNotesDatabase.getDatabase(this).getDao()
	}

	/**
	 * Set in initView from an intent extra; the subject and difficulty adapters read it in their
	 * lazy initializers, so they must not be touched before initView.
	 */
	private lateinit var noteData: WrongNotesViewData
	private val viewModel: WrongNotesViewModel by viewModels { WrongNotesViewModelFactory(dao) }

	// Adapters
	private val subjectAdapter by lazy { RadioBoxAdapter(noteData) }
	/**
	 * Labels are built in Difficulty.values() order, so a tapped index i maps back to
	 * Difficulty.values()[i] in the callback set in initView.
	 */
	private val difficultyAdapter by lazy {
		RadioBoxAdapter(noteData, Difficulty.values().map {
			when (it) {
				Difficulty.Easy -> StringCipher.encrypt("")
				Difficulty.Medium -> StringCipher.encrypt("")
				Difficulty.Hard -> StringCipher.encrypt("")
			}
		})
	}
	/**
	 * The mode captured here is only the value at first access; later modes reach the adapter
	 * through setActionMode in the mode observer.
	 */
	private val pictureAdapter by lazy { WrongNotesSelectPicturesAdapter(viewModel = viewModel, actionMode = viewModel.actionMode.value ?: ActionMode.Add) }
	/**
	 * Non-null either from the intent, in which case the subject chooser is hidden, or from a tap
	 * in the subject list; saving is refused while it is null.
	 */
	private var subjectEntity: WrongNotesSubjectEntity? = null
	private var difficulty: Difficulty? = null
	/**
	 * Holds -1 when the intent carries no id, which marks a note that has no stored detail to
	 * load.
	 */
	private var noteId: Long? = null
	/**
	 * OpenDocument yields null when the user cancels, so nothing is added. Taking persistable read
	 * permission keeps the stored URI string readable after the app restarts.
	 */
	private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
		uri?.let {
			contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
			pictureAdapter.addPicture(WrongNotesPictureEntity(imagePath = it.toString()))
		}
	}

	override fun inflateBinding(): EducationActivityWrongNotesAddNoteBinding
	{
		return EducationActivityWrongNotesAddNoteBinding.inflate(LayoutInflater.from(this))
	}

	override fun onBackPressed()
	{
		handleBack()
	}

	/**
	 * Back from Edit drops to Preview instead of leaving the screen; from Add or Preview it closes
	 * the activity.
	 */
	private fun handleBack()
	{
		if (viewModel.actionMode.value == ActionMode.Edit)
		{
			viewModel.setActionMode(ActionMode.Preview)
		}
		else
		{
			finish()
		}
	}

	override fun onViewInflate()
	{
		initView()
		observeData()
	}

	private fun initView()
	{
		// The cast throws if this extra is missing, while the subject below uses a nullable cast
		// and may be absent.
		noteData = intent.getSerializableExtra(StringCipher.encrypt("")) as WrongNotesViewData
		subjectEntity = intent.getSerializableExtra(StringCipher.encrypt("")) as WrongNotesSubjectEntity?
		noteId = intent.getLongExtra(StringCipher.encrypt(""), -1L)
		// The mode extra is an ordinal into ActionMode.values(), defaulting to 0, the first
		// constant; an out-of-range ordinal throws.
		viewModel.setActionMode(ActionMode.values()[intent.getIntExtra(StringCipher.encrypt(""), 0)])
		// Only an existing note gets an id pushed to the view model; getLongExtra never returns
		// null, so the elvis fallback never applies.
		if (noteId != -1L)
		{
			viewModel.setNoteId(noteId ?: 0)
		}

		// Apply theme color
		val themeColor = Color.parseColor(noteData.themeColor)
		// parseColor on the line above throws on a string it cannot parse, before any listener is
		// attached.
		binding.save.setBackgroundColor(themeColor)
		binding.edit.setBackgroundColor(themeColor)
		binding.edit.setTextColor(Color.WHITE)

		// Set up back button
		binding.back.setOnClickListener {
			handleBack()
		}
		// A subject passed in is fixed for this screen, so its chooser is hidden rather than left
		// selectable.
		if (subjectEntity != null)
		{
			binding.subjectText.visibility = View.GONE
			binding.subjectList.visibility = View.GONE
		}
		else
		{
			binding.subjectText.visibility = View.VISIBLE
			binding.subjectList.visibility = View.VISIBLE
		}
		// Set up picture list
		binding.pictureList.adapter = pictureAdapter
		// Row direction with wrapping lays picture cells left to right and starts a new line when
		// the row is full.
		binding.pictureList.layoutManager = FlexboxLayoutManager(this).apply {
			flexDirection = FlexDirection.ROW
			justifyContent = JustifyContent.FLEX_START
			flexWrap = FlexWrap.WRAP
		}
		// The adapter calls this when the user asks to add a picture, which starts the permission
		// and picker flow.
		pictureAdapter.setPickCallback { pickPhotoFromAlbum() }
		// Set up subject and difficulty lists
		binding.subjectList.layoutManager = FlexboxLayoutManager(this).apply {
			flexDirection = FlexDirection.ROW
			justifyContent = JustifyContent.FLEX_START
			flexWrap = FlexWrap.WRAP
		}
		binding.subjectList.adapter = subjectAdapter
		binding.difficultyList.layoutManager = FlexboxLayoutManager(this).apply {
			flexDirection = FlexDirection.ROW
			justifyContent = JustifyContent.FLEX_START
			flexWrap = FlexWrap.WRAP
		}
		binding.difficultyList.adapter = difficultyAdapter
		difficultyAdapter.setCallback { _, index ->
			difficulty = Difficulty.values()[index]
		}
		// Checks run in order title, subject, difficulty; the first failure shows a toast and
		// stops the save.
		binding.save.setOnClickListener {
			val title = binding.titleEditText.text?.toString()
			// A local copy of the mutable property allows the smart cast to non-null after the
			// null check below.
			val difficulty = difficulty
			// Only non-null entries are sent, leaving out the null slot the adapter is seeded with
			// when a note loads.
			val pictures = pictureAdapter.getNonNullPictures()
			val notes = binding.descriptionEditText.text?.toString()
			if (title.isNullOrBlank())
			{
				Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
				return@setOnClickListener
			}

			if (subjectEntity == null)
			{
				Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
				return@setOnClickListener
			}

			if (difficulty == null)
			{
				Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
				return@setOnClickListener
			}

			// A null or Preview mode does nothing here; the save button is hidden in Preview
			// anyway.
			when (viewModel.actionMode.value)
			{
				ActionMode.Add   ->
				{
					// A new note takes the entity's default id; on completion the screen shows a
					// toast and closes.
					viewModel.addNote(WrongNotesEntity(title = title,
						subjectId = subjectEntity?.id ?: 0,
						difficulty = difficulty,
						content = notes), pictures) {
						Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
						finish()
					}
				}
				ActionMode.Edit  ->
				{
					// An update reuses the id from the intent and, on success, returns to Preview
					// instead of closing.
					viewModel.updateNote(WrongNotesEntity(id = noteId ?: 0,
						title = title,
						subjectId = subjectEntity?.id ?: 0,
						difficulty = difficulty,
						content = notes), pictures) {
						Toast.makeText(this, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
						viewModel.setActionMode(ActionMode.Preview)
					}
				}
				else             ->
				{}
			}
		}
		// Edit button click listener
		binding.edit.setOnClickListener {
			// Any mode other than Preview, Add included, switches to Preview; the button is only
			// shown in Preview.
			viewModel.setActionMode(if (viewModel.actionMode.value == ActionMode.Preview)
				ActionMode.Edit else ActionMode.Preview)
		}
	}

	private fun pickPhotoFromAlbum()
	{
		val text = StringCipher.encrypt("")
		// The picker opens only from the permission callback; the request can be cancelled,
		// leaving nothing picked.
		PermissionHelper.requestPermissionCancelable(this, StringCipher.encrypt(""), text) {
			pickImageLauncher.launch(arrayOf(StringCipher.encrypt("")))
		}
	}

	/**
	 * Colors only the last '*' red; for "Title*" the star sits at index 5 and the span covers [5,
	 * 6). Text without '*' is returned unstyled.
	 */
	private fun buildStarHighlight(text: String): SpannableStringBuilder
	{
		val sb = SpannableStringBuilder(text)
		val starIndex = text.lastIndexOf('*')
		if (starIndex != -1)
		{
			sb.setSpan(ForegroundColorSpan(Color.RED), starIndex, starIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		return sb
	}

	private fun observeData()
	{
		// Each emission replaces the labels and rebinds the callback to that same list, so a
		// tapped index always refers to the current subjects.
		viewModel.subjectsWithCount.observe(this) { subjectCounts ->
			subjectCounts?.let {
				subjectAdapter.setList(subjectCounts.map { it.subject.name })
				subjectAdapter.setCallback { _, index ->
					subjectEntity = subjectCounts[index].subject
				}
			}
		}
		// Depends on noteId already set by initView, which onViewInflate calls first.
		if (noteId != -1L)
		{
			viewModel.noteDetail.observe(this) { it ->
				pictureAdapter.setPictures(listOf(null))
				for (picture in it.pictures)
				{
					pictureAdapter.addPicture(picture)
				}
				// Re-posting the current mode reruns the mode observer, so Preview's picture and
				// description visibility checks now see the loaded detail.
				viewModel.setActionMode(viewModel.actionMode.value ?: ActionMode.Add)
				binding.titleEditText.setText(it.note.title)
				// The checked subject comes from subjectEntity, not from any field of the loaded
				// note.
				subjectAdapter.setCheckedText(subjectEntity?.name)
				difficultyAdapter.setCheckedText(when (it.note.difficulty)
				{
					Difficulty.Easy   -> StringCipher.encrypt("")
					Difficulty.Medium -> StringCipher.encrypt("")
					Difficulty.Hard   -> StringCipher.encrypt("")
				})
				binding.descriptionEditText.setText(it.note.content)
				// Keeping the loaded difficulty lets a save pass validation without the user
				// tapping a difficulty again.
				difficulty = it.note.difficulty
			}
		}
		viewModel.actionMode.observe(this) { actionMode ->
			pictureAdapter.setActionMode(actionMode)
			when (actionMode)
			{
				// Add and Edit set the same state: both choosers clickable, pictures editable,
				// text fields editable and every section visible.
				ActionMode.Add -> {
					binding.titleText.text = buildStarHighlight(StringCipher.encrypt(""))
					binding.subjectText.text = buildStarHighlight(StringCipher.encrypt(""))
					binding.difficultyText.text = buildStarHighlight(StringCipher.encrypt(""))
					binding.topTitle.text = StringCipher.encrypt("")
					binding.edit.visibility = View.GONE
					binding.save.visibility = View.VISIBLE
					subjectAdapter.setClickable(true)
					difficultyAdapter.setClickable(true)
					pictureAdapter.setEditMode(true)
					binding.titleEditText.inputType = InputType.TYPE_CLASS_TEXT
					binding.descriptionEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
					binding.descriptionEditText.isEnabled = true
					binding.pictureText.visibility = View.VISIBLE
					binding.pictureList.visibility = View.VISIBLE
					binding.descriptionText.visibility = View.VISIBLE
					binding.descriptionEditText.visibility = View.VISIBLE
				}

				ActionMode.Edit -> {
					binding.titleText.text = buildStarHighlight(StringCipher.encrypt(""))
					binding.subjectText.text = buildStarHighlight(StringCipher.encrypt(""))
					binding.difficultyText.text = buildStarHighlight(StringCipher.encrypt(""))
					binding.topTitle.text = StringCipher.encrypt("")
					binding.edit.visibility = View.GONE
					binding.save.visibility = View.VISIBLE
					subjectAdapter.setClickable(true)
					difficultyAdapter.setClickable(true)
					pictureAdapter.setEditMode(true)
					binding.titleEditText.inputType = InputType.TYPE_CLASS_TEXT
					binding.descriptionEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
					binding.descriptionEditText.isEnabled = true
					binding.pictureText.visibility = View.VISIBLE
					binding.pictureList.visibility = View.VISIBLE
					binding.descriptionText.visibility = View.VISIBLE
					binding.descriptionEditText.visibility = View.VISIBLE
				}

				// Preview is read-only: TYPE_NULL keeps the keyboard from the title field and the
				// description field is disabled.
				ActionMode.Preview -> {
					binding.titleText.text = buildStarHighlight(StringCipher.encrypt(""))
					binding.subjectText.text = buildStarHighlight(StringCipher.encrypt(""))
					binding.difficultyText.text = buildStarHighlight(StringCipher.encrypt(""))
					binding.topTitle.text = StringCipher.encrypt("")
					binding.edit.visibility = View.VISIBLE
					binding.save.visibility = View.GONE
					subjectAdapter.setClickable(false)
					difficultyAdapter.setClickable(false)
					pictureAdapter.setEditMode(false)
					binding.titleEditText.inputType = InputType.TYPE_NULL
					binding.descriptionEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
					binding.descriptionEditText.isEnabled = false
					// Until the note detail loads, the value is null and these sections stay
					// hidden; they appear only if the loaded note has pictures or non-blank
					// content.
					if (viewModel.noteDetail.value?.pictures.isNullOrEmpty())
					{
						binding.pictureText.visibility = View.GONE
						binding.pictureList.visibility = View.GONE
					}
					else
					{
						binding.pictureText.visibility = View.VISIBLE
						binding.pictureList.visibility = View.VISIBLE
					}
					if (viewModel.noteDetail.value?.note?.content.isNullOrBlank())
					{
						binding.descriptionText.visibility = View.GONE
						binding.descriptionEditText.visibility = View.GONE
					}
					else
					{
						binding.descriptionText.visibility = View.VISIBLE
						binding.descriptionEditText.visibility = View.VISIBLE
					}
				}
			}
		}
	}
}
