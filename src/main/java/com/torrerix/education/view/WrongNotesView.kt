/*
 * Shows a drag-sortable, three-column grid of note subjects with their note counts, styled from
 * host JSON, plus a button that opens the add-note screen. The host must call setDataJson before
 * render, because nearly every lazy member and setupViews read viewData. render inflates the
 * layout, wires clicks and dialogs, and starts observing the activity-scoped WrongNotesViewModel.
 * Subject lists flow from that ViewModel into the adapter. User actions go back through
 * addSubject, updateSubjectOrder and resetSubjects. A boolean flag in MMKV storage gates the
 * one-time seeding of default subjects.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.WrongNotesAddNoteActivity
import com.torrerix.education.adapter.DragSortCallback
import com.torrerix.education.adapter.WrongNotesSubjectAdapter
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationViewWrongNotesBinding
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.dialog.WrongNotesAddIconDialog
import com.torrerix.education.dialog.WrongNotesAddSubjectDialog
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory
import unnamed.MmkvManager
import unnamed.StringCipher

class WrongNotesView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Set only by setDataJson; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: WrongNotesViewData

    private val shared by lazy { MmkvManager.getMmkv(context) }

    private val binding by lazy {
        EducationViewWrongNotesBinding.inflate(LayoutInflater.from(context))
    }

    private val dao by lazy {
        WrongNotesDatabase.getDatabase(context).getDao()
    }

    /**
     * Scoped to the hosting activity, so other views in that activity share this instance; the
     * factory hands it the database DAO, and the ViewModel is created on first access.
     */
    private val viewModel: WrongNotesViewModel by getActivity().viewModels { WrongNotesViewModelFactory(dao) }

    private val addSubjectDialog by lazy {
        // Both dialogs take the same viewData as the adapter, so styling stays in step across
        // them.
        WrongNotesAddSubjectDialog(context, viewData)
    }
    private val selectIconDialog by lazy {
        WrongNotesAddIconDialog(context, viewData)
    }
    private val subjectAdapter by lazy {
        WrongNotesSubjectAdapter(viewData, addSubjectDialog, viewModel)
    }
    private val dragSortCallback by lazy {
        // Receives the reordered list once a drag finishes and forwards it to the ViewModel for
        // persisting the new order.
        DragSortCallback(subjectAdapter) { list ->
            viewModel.updateSubjectOrder(list)
        }
    }

    private val jsonViewModel: JsonViewModel by getActivity().viewModels()

    private fun setupViews() {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so a
        // malformed theme color in the data JSON makes render fail here.
        val themeColor = Color.parseColor(viewData.themeColor)

        binding.addNote.setBackgroundColor(themeColor)
        binding.addNoteContainer.setBackgroundColor(Color.parseColor(viewData.addNoteContainerColor))
        GlideUtils.loadImage(context, binding.addNoteIcon, viewData.addNoteBookIconUrl)


        // Three columns laid out vertically; the staggered manager lets tiles of different heights
        // pack without aligned rows.
        binding.subjectList.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        binding.subjectList.adapter = subjectAdapter

        ItemTouchHelper(dragSortCallback).attachToRecyclerView(binding.subjectList)

        binding.addNote.setOnClickListener {
            // Adding notes is blocked while subjects are being rearranged.
            if (viewModel.editMode.value == true) return@setOnClickListener
            // With no subjects there is nothing to file a note under, so the user gets a toast and
            // no screen is opened.
            if (viewModel.subjectsWithCount.value.isNullOrEmpty()) {
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // No subject is passed, so the add-note screen starts without a preselected subject.
            startAddNoteActivity(context, viewData, null, WrongNotesViewModel.ActionMode.Add)
        }
        binding.manageSubject.setOnClickListener {
            viewModel.resetSubjects()
        }

        // The icon picker feeds its choice back into the subject dialog, and the subject dialog
        // builds the entity on submit.
        addSubjectDialog.setOnIconClickListener { selectIconDialog.show() }
        addSubjectDialog.setOnSubmitListener { iconType, name ->
            viewModel.addSubject(WrongNotesSubjectEntity(name = name, icon = iconType))
        }
        selectIconDialog.setOnSelectedCallback {
            addSubjectDialog.setSelectedType(it)
        }
    }

    private fun observeViewModel() {
        viewModel.subjectsWithCount.observe(getActivity()) { items ->
            subjectAdapter.setSubjects(items.toMutableList().apply {
                // Prepends a placeholder add tile at index 0, with position -1 and count -1 to set
                // it apart from real subjects; three stored subjects reach the adapter as four
                // items.
                add(
                    0,
                    SubjectWithNoteCount(
                        WrongNotesSubjectEntity(
                            name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.IconAdd, position = -1
                        ),
                        -1
                    )
                )
            })
        }
        // The same flag drives both the touch helper and the adapter, so dragging is only possible
        // in edit mode.
        viewModel.editMode.observe(getActivity()) { allowDrag ->
            dragSortCallback.allowDrag = allowDrag
            subjectAdapter.setDragEnabled(allowDrag)
            if (allowDrag) {
                binding.manageSubject.text = StringCipher.decode("")
            } else {
                binding.manageSubject.text = StringCipher.decode("")
            }
        }
        viewModel.subjectList.observe(this) { defaultDataList ->
            // Seed the default subjects only once
            if (defaultDataList.isNotEmpty() && shared.getBoolean(StringCipher.decode(""), true)) {
                shared.putBoolean(StringCipher.decode(""), false)
                defaultDataList
                    .map {
                        WrongNotesSubjectEntity(name = it.name, icon = it.icon)
                    }
                    .reversed()
                    .forEach {
                        viewModel.addSubject(it)
                    }
            }

        }
    }

    override fun render() {
        addView(binding.root)
        setupViews()
        observeViewModel()
    }

    /**
     * View JSON is ignored; all styling comes from the data JSON.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, WrongNotesViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // On success the list only goes into the ViewModel; seeding happens in the subjectList
        // observer set up by render.
        try {
            val defaultDataList = Gson().fromJson<List<WrongNotesDefaultData>>(
                dataListJson,
                object : TypeToken<List<WrongNotesDefaultData>>() {}.type
            )
            viewModel.subjectList.value = defaultDataList.toMutableList()
        } catch (e: Exception) {
            // Fall back to the built-in subjects when the list can't be parsed
            if (shared.getBoolean(StringCipher.decode(""), true)) {
                shared.putBoolean(StringCipher.decode(""), false)
                listOf(
                    WrongNotesSubjectEntity(
                        name = StringCipher.decode(""),
                        icon = WrongNoteSubjectIconType.Icon1
                    ),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon2),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon3),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon4),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon5),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon6),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon7),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon8),
                    WrongNotesSubjectEntity(name = StringCipher.decode(""), icon = WrongNoteSubjectIconType.Icon9),
                )
                    .reversed()
                    .forEach {
                        viewModel.addSubject(it)
                    }
            }

        }
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onRelease() {
    }

    companion object {
        /**
         * Shared launcher for the add-note screen; subject and noteId may be null, and the mode
         * defaults to Add.
         */
        fun startAddNoteActivity(
            context: Context,
            viewData: WrongNotesViewData?,
            subject: WrongNotesSubjectEntity?,
            actionMode: WrongNotesViewModel.ActionMode = WrongNotesViewModel.ActionMode.Add,
            noteId: Long? = null,
        ) {
            val intent = Intent(context, WrongNotesAddNoteActivity::class.java)
            intent.putExtra(StringCipher.decode(""), viewData)
            intent.putExtra(StringCipher.decode(""), subject)
            // The mode is sent as its ordinal, so the receiving screen has to map it back by the
            // same enum order; reordering ActionMode changes what is sent.
            intent.putExtra(StringCipher.decode(""), actionMode.ordinal)
            intent.putExtra(StringCipher.decode(""), noteId)
            context.startActivity(intent)
        }
    }
}
