/*
 * Exposes wrong-note subjects, notes and note details from the DAO as LiveData, and runs the DAO
 * writes on viewModelScope so they end when the view-model is cleared. Reads are keyed by id:
 * loadNotes sets the subject id that switchMap turns into a live note list, and setNoteId sets the
 * id behind noteDetail. Neither of these two streams emits until its id has been set once. Edit
 * mode and action mode are UI flags kept here so they outlive configuration changes. Only
 * addSubject catches a failing write; the other writes have no error handler.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.db.notes.WrongNotesDao
import kotlinx.coroutines.launch

class WrongNotesViewModel(private val dao: WrongNotesDao) : ViewModel() {

    /**
     * Held in _actionMode, which starts at Add; only setActionMode changes it.
     */
    enum class ActionMode { Add, Edit, Preview }

    /**
     * Observed from the DAO as soon as the view-model exists; no id or setter is needed to start
     * it.
     */
    val subjectsWithCount: LiveData<List<SubjectWithNoteCount>> = dao.observeSubjectsWithNoteCount()

    val subjectList = MutableLiveData<MutableList<WrongNotesDefaultData>>()

    /**
     * Starts false; resetSubjects flips it, treating a null value as false.
     */
    private val _editMode = MutableLiveData(false)
    val editMode: LiveData<Boolean> = _editMode

    private val _actionMode = MutableLiveData(ActionMode.Add)
    val actionMode: LiveData<ActionMode> = _actionMode

    /**
     * Has no initial value, so notes stays silent until loadNotes runs. Setting a new id drops the
     * previous DAO source and observes the new one.
     */
    private val subjectId = MutableLiveData<Long>()
    val notes: LiveData<List<WrongNoteWithPicturesAndSubject>> =
        Transformations.switchMap(subjectId) { dao.observeNotesBySubject(it) }

    private val noteId = MutableLiveData<Long>()
    val noteDetail: LiveData<WrongNoteWithPicturesAndSubject> =
        MediatorLiveData<WrongNoteWithPicturesAndSubject>().also { detail ->
            detail.addSource(Transformations.switchMap(noteId) { dao.observeNoteWithDetails(it) }) {
                // A null from the DAO stream is not forwarded, so observers keep the last note
                // they received.
                if (it != null) detail.value = it
            }
        }

    /**
     * The insert runs on viewModelScope. Any Exception from the DAO goes through
     * WrongNotesAddSubjectCatch wrapping onError, whose default is WrongNotesAddSubjectIgnore.
     */
    fun addSubject(subject: WrongNotesSubjectEntity, onError: (Throwable) -> Unit = WrongNotesAddSubjectIgnore) {
        viewModelScope.launch {
            try {
                dao.insertSubjectAtEnd(subject)
            } catch (e: Exception) {
                WrongNotesAddSubjectCatch(onError)(e)
            }
        }
    }

    fun deleteSubject(subject: WrongNotesSubjectEntity) {
        // The caller gets neither a completion nor an error callback here, unlike addNote and
        // updateNote.
        viewModelScope.launch { dao.deleteSubjectAndCloseGap(subject) }
    }

    fun updateSubjectOrder(list: List<SubjectWithNoteCount>) {
        // Only the subject entities are written back; the note count in each item is dropped.
        viewModelScope.launch { dao.updateSubjects(list.map { it.subject }) }
    }

    fun resetSubjects() {
        // Works as a toggle: false or null becomes true, and true becomes false.
        _editMode.value = _editMode.value != true
    }

    fun loadNotes(subjectId: Long) {
        // The parameter shadows the field, hence the this qualifier.
        this.subjectId.value = subjectId
    }

    fun setNoteId(id: Long) {
        noteId.value = id
    }

    fun setActionMode(mode: ActionMode) {
        _actionMode.value = mode
    }

    fun addNote(note: WrongNotesEntity, pictures: List<WrongNotesPictureEntity>, onDone: () -> Unit) {
        viewModelScope.launch {
            dao.insertNoteWithPictures(note, pictures)
            // onDone runs in the same coroutine after the insert returns. If the insert throws,
            // onDone is never called.
            onDone()
        }
    }

    fun updateNote(note: WrongNotesEntity, pictures: List<WrongNotesPictureEntity>, onDone: () -> Unit) {
        viewModelScope.launch {
            dao.updateNoteWithPictures(note, pictures)
            onDone()
        }
    }

    fun deleteNote(note: WrongNotesEntity) {
        viewModelScope.launch { dao.deleteNote(note) }
    }

    fun deletePicture(picture: WrongNotesPictureEntity) {
        // Deletes by the picture's id only; the entity's other fields are not used.
        viewModelScope.launch { dao.deletePictureById(picture.id) }
    }
}
