/*
 * Lets the user type a new idiom note category title in a dialog tinted with the view data's theme
 * color. On confirm it reads the saved JSON map of title to selected flag from MMKV and adds the
 * new title. It then writes the map back, posts a BaseEventData event so listeners can react, and
 * dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationDialogAddIdiomTypeBinding
import org.greenrobot.eventbus.EventBus as EventDispatcher
import unnamed.MmkvManager
import unnamed.StringCipher

class AddIdiomTypeDialog(private val context: Context, private val viewData: IdiomNoteViewData?) :
    BaseDialog<EducationDialogAddIdiomTypeBinding>(context) {
    override fun inflateBinding(): EducationDialogAddIdiomTypeBinding {
        return EducationDialogAddIdiomTypeBinding.inflate(LayoutInflater.from(context))
    }
    override fun onViewInflate() {
        setupViews()
    }
    private fun setupViews() {
        with(binding) {
            // When viewData is null, no colors and no click listeners are applied, so none of the
            // buttons respond.
            viewData?.let {
                backCircle.strokeColor = Color.parseColor(it.themeColor)
                addSureButton.setBackgroundColor(Color.parseColor(it.themeColor))
                addBackButton.setTextColor(Color.parseColor(it.themeColor))
                closeIcon.setOnClickListener { dismiss() }
                addBackButton.setOnClickListener { dismiss() }
                addSureButton.setOnClickListener {
                    // Only zero-length input is rejected. The toast leaves the dialog open so the
                    // user can retry.
                    if (typeInput.text.toString().isEmpty()){
                       ToastUtils.showShort(StringCipher.encrypt(""))
                    }else{
                        val idiomTypes = MmkvManager.getInstance3(context).getString(
                            StringCipher.encrypt(""),
                            ""
                        )
                        val list = mutableListOf<BaseMultiItemData>()
                        var idiomTypesMap = mutableMapOf<String, Boolean>()
                        // An empty stored string means no categories have been saved yet, so
                        // parsing is skipped and the map starts empty.
                        if (idiomTypes!=""){
                            idiomTypesMap= Gson().fromJson<Map<String,Boolean>>(idiomTypes, object :
                                TypeToken<Map<String, Boolean>>(){}.type) as MutableMap<String, Boolean>
                            idiomTypesMap.forEach{
                                list.add(IdiomNoteTypeTitle(it.key,it.value))
                            }
                        }
                        // The typed title goes last, so it is applied after the existing entries
                        // in the loop below.
                        list.add(IdiomNoteTypeTitle(typeInput.text.toString()))
                        list.forEach {
                            if (it is IdiomNoteTypeTitle){
                                // Titles are map keys, so a title that already exists is not
                                // duplicated. Its flag is overwritten by the new item's isSelect.
                                // For example, stored {"A":true} plus input "A" leaves one "A"
                                // entry carrying the new item's flag.
                                idiomTypesMap[it.title] = it.isSelect
                            }
                        }
                        // The map is saved before the event is posted, so receivers that reread
                        // MMKV see the new title.
                        MmkvManager.getInstance3(context).putString(StringCipher.encrypt(""),Gson().toJson(idiomTypesMap))
                        EventDispatcher.getDefault().post(BaseEventData(StringCipher.encrypt("")))
                        dismiss()
                    }
                }
            }
        }
    }
}
