/*
 * Shows a list of notebooks in a RecyclerView and lets the user switch it between a two-column
 * grid and a single-column list. setDataJson must run before render, because render builds both
 * adapters from the parsed viewData, and render must run before onResume, which hands the adapters
 * their list. onResume loads the notebooks from the view model, shares that one list between both
 * adapters and resets to the grid, and onPause saves the list back. Tapping position 0 asks for a
 * new notebook, tapping another item opens PlanningNote1Activity, and child taps open a dialog
 * that duplicates or deletes a notebook.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.PlanningNote1Activity
import com.torrerix.education.adapter.PlanningNoteGridAdapter
import com.torrerix.education.adapter.PlanningNoteLineAdapter
import com.torrerix.education.data.PlanNoteBookData
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationViewPlanningNoteBinding
import com.torrerix.education.dialog.InputStringDialog
import com.torrerix.education.dialog.NoteBookDetailedDialog
import com.torrerix.education.dialog.NoteBookTipDialog
import com.torrerix.education.viewmodel.PlanningNoteViewModel
import unnamed.ImageLoader2
import unnamed.StringCipher

class PlanningNoteView @JvmOverloads constructor(context: Context,attrs:AttributeSet?=null): JsonBaseView(context,attrs) {

    /**
     * Set only by setDataJson, and read by render, loadGridImage and every listener, so any of
     * those running first throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: PlanningNoteViewData
    /**
     * Inflated with no parent; render attaches its root to this view.
     */
    private val binding= EducationViewPlanningNoteBinding.inflate(LayoutInflater.from(context))
    /**
     * Built in render; onResume calls setList on both adapters, so it throws if it runs before
     * render.
     */
    private lateinit var gridAdapter: PlanningNoteGridAdapter
    private lateinit var lineAdapter: PlanningNoteLineAdapter
    /**
     * Stays false while the grid is showing and becomes true after the toggle switches to the line
     * list; the click handler reads it before flipping it.
     */
    private var gridMode=false
    private val viewModel=PlanningNoteViewModel()
    /**
     * The one list both adapters display; every add or remove changes it and then passes it to
     * both adapters so the two layouts stay in step.
     */
    private var noteBooks= mutableListOf<PlanNoteBookData>()

    override fun setDataJson(dataJson: String) {
        viewData=Gson().fromJson(dataJson, PlanningNoteViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRelease() {

    }

    override fun render() {
        addView(binding.root)
        gridAdapter= PlanningNoteGridAdapter(viewData)
        lineAdapter= PlanningNoteLineAdapter(viewData)
        bindListeners()
        loadGridImage()
    }

    override fun onResume() {

        // Replaces the list reference, so both adapters are given the new list below.
        noteBooks=viewModel.getNotes(getContext())
        // When nothing is stored, three notebooks with empty note lists are added, so the list
        // starts with three entries.
        if(noteBooks.size==0){

            noteBooks.add(PlanNoteBookData(StringCipher.encrypt(""), mutableListOf()))
            noteBooks.add(PlanNoteBookData(StringCipher.encrypt(""), mutableListOf()))
            noteBooks.add(PlanNoteBookData(StringCipher.encrypt(""), mutableListOf()))
        }
        gridAdapter.setList(noteBooks)
        lineAdapter.setList(noteBooks)
        // Every resume shows the two-column grid with gridAdapter.
        binding.recycler.layoutManager= GridLayoutManager(getContext(),2)
        binding.recycler.adapter=gridAdapter

    }

    override fun onPause() {

        // Saves the current list, including entries added or removed through the dialogs.
        viewModel.saveNotes(getContext(),noteBooks)

    }

    private fun loadGridImage(){
        // Shows the grid image on the toggle view to match the grid layout that onResume sets.
        ImageLoader2.with(context).load(viewData.gridImgUrl)
            .into(binding.type)
    }

    private fun bindListeners(){

        // When gridMode is false, this switches to a LinearLayoutManager with lineAdapter and
        // lineImgUrl, and otherwise back to the grid, then flips the flag.
        binding.type.setOnClickListener {
            if(gridMode){
                binding.recycler.layoutManager=GridLayoutManager(context,2)
                binding.recycler.adapter=gridAdapter
                ImageLoader2.with(context).load(viewData.gridImgUrl)
                    .into(binding.type)
            }else{
                binding.recycler.layoutManager=LinearLayoutManager(context)
                binding.recycler.adapter=lineAdapter
                ImageLoader2.with(context).load(viewData.lineImgUrl)
                    .into(binding.type)
            }
            gridMode=!gridMode
        }

        gridAdapter.setOnItemClickListener { _, _, position ->

            if(position==0){

                InputStringDialog(context,viewData, StringCipher.encrypt(""),{
                    // Inserting at index 1 keeps entry 0 first, so [A, B, C] plus X becomes [A, X,
                    // B, C].
                    noteBooks.add(1,PlanNoteBookData(it, mutableListOf()))
                    gridAdapter.setList(noteBooks)
                    lineAdapter.setList(noteBooks)
                }).show()

            }else{

                val mIntent= Intent(context,PlanningNote1Activity::class.java)
                // Passes viewData and the tapped index to the activity.
                mIntent.putExtra(StringCipher.encrypt(""), viewData)
                mIntent.putExtra(StringCipher.encrypt(""),position)
                context.startActivity(mIntent)

            }

        }

        gridAdapter.setOnItemChildClickListener { adapter, view, position->

            if(position==0)
                // Child taps on entry 0 do nothing.
                return@setOnItemChildClickListener

            // Kept for the delete callback, where remove() drops the first element equal to it.
            val childAdapterItem=adapter.getItem(position) as PlanNoteBookData

            if (view.id == R.id.note_name) {

                NoteBookDetailedDialog(context,viewData,childAdapterItem.name,object : NoteBookDetailedDialog.ClickListener {
                    override fun onPrimaryAction() {
                        // Builds a new notebook from the name and noteList at position and inserts
                        // it at index 1, so with [A, B, C] and position 2 the list becomes [A, C',
                        // B, C].
                        noteBooks.add(1,
                            PlanNoteBookData(noteBooks[position].name, noteBooks[position].noteList)
                        )
                        gridAdapter.setList(noteBooks)
                        lineAdapter.setList(noteBooks)
                    }
                    override fun onSecondaryAction() {
                        // Opens a confirmation dialog, and its callback removes the item and
                        // refreshes both adapters.
                        NoteBookTipDialog(context,viewData,noteBooks[position].name,{

                            noteBooks.remove(childAdapterItem)
                            gridAdapter.setList(noteBooks)
                            lineAdapter.setList(noteBooks)

                        }).show()
                    }
                }).show()

            }

        }

        // Repeats the grid item handling, so taps behave the same in list mode.
        lineAdapter.setOnItemClickListener { _, _, position ->

            if(position==0){

                InputStringDialog(context,viewData, StringCipher.encrypt(""),{
                    noteBooks.add(1,PlanNoteBookData(it, mutableListOf()))
                    gridAdapter.setList(noteBooks)
                    lineAdapter.setList(noteBooks)
                }).show()

            }else{

                val mIntent= Intent(context,PlanningNote1Activity::class.java)
                mIntent.putExtra(StringCipher.encrypt(""), viewData)
                mIntent.putExtra(StringCipher.encrypt(""),position)
                context.startActivity(mIntent)

            }

        }

        // Repeats the grid child handling, so duplicate and delete work the same in list mode.
        lineAdapter.setOnItemChildClickListener { adapter, view, position->

            if(position==0)
                return@setOnItemChildClickListener

            val childAdapterItem=adapter.getItem(position) as PlanNoteBookData

            if (view.id == R.id.note_name) {

                NoteBookDetailedDialog(context,viewData,childAdapterItem.name,object : NoteBookDetailedDialog.ClickListener {
                    override fun onPrimaryAction() {
                        noteBooks.add(1,
                            PlanNoteBookData(noteBooks[position].name, noteBooks[position].noteList)
                        )
                        gridAdapter.setList(noteBooks)
                        lineAdapter.setList(noteBooks)
                    }
                    override fun onSecondaryAction() {
                        NoteBookTipDialog(context,viewData,noteBooks[position].name,{

                            noteBooks.remove(childAdapterItem)
                            gridAdapter.setList(noteBooks)
                            lineAdapter.setList(noteBooks)

                        }).show()
                    }
                }).show()

            }

        }

    }

}
