/*
 * Edits, deletes or adds an idiom note kept as a JSON list of IdiomAccData in MMKV. initView reads
 * the view data, the readOnly flag, the idiom text and one id from the intent. It then parses the
 * cached list and finds the index of the entry whose idiom matches. When readOnly is false, the
 * form is filled from that entry and the edit and delete buttons are shown; otherwise only the add
 * button is. Button clicks go to IdiomAccViewModel, which sends the updated list as JSON through
 * LiveData. Each observer shows a toast and hands that JSON to saveAndFinish, which stores it,
 * posts an event and closes the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationActivityIdiomNoteBinding
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus as EventDispatcher
import unnamed.MmkvManager
import unnamed.StringCipher

class IdiomNoteAddActivity : BaseActivity<EducationActivityIdiomNoteBinding>() {

    private var noteData: IdiomNoteViewData? = null
    /**
     * False puts the screen in edit mode for an existing entry; true shows only the add button.
     */
    private var readOnly: Boolean = false
    private var idiom: String = ""
    /**
     * Defaults to 0, so if no cached entry matches idiom, edit and delete act on the first entry.
     */
    private var selectedIndex = 0
    /**
     * Holds the single id taken from the intent, or an empty string when that extra is absent.
     */
    private var idiomIds: MutableList<String> = mutableListOf()
    private var accList: MutableList<IdiomAccData> = mutableListOf()
    private lateinit var mmkv: MMKV

    private val viewModel by lazy {
        IdiomAccViewModel()
    }

    override fun inflateBinding(): EducationActivityIdiomNoteBinding {
        return EducationActivityIdiomNoteBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        mmkv = MmkvManager.getInstance(this)
        initView()
    }

    private fun initView() {
        // 获取传入数据
        noteData = intent.getSerializableExtra(StringCipher.encrypt("")) as IdiomNoteViewData
        readOnly = intent.getBooleanExtra(StringCipher.encrypt(""), false)
        idiom = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        idiomIds.add(intent.getStringExtra(StringCipher.encrypt("")) ?: "")

        // 获取缓存列表
        val accountList = mmkv.getString(StringCipher.encrypt(""), "")
        if (!accountList.isNullOrEmpty() && accountList.isNotEmpty()) {
            accList = Gson().fromJson(accountList, object : TypeToken<List<IdiomAccData>>() {}.type)
        }
        // 已存在数组下标
        accList.forEachIndexed { index, accData ->
            if (accData.idiom == idiom) {
                // The loop does not stop at a match, so with duplicates the last one wins: matches
                // at 1 and 4 give 4.
                selectedIndex = index
            }
        }

        noteData?.let { data ->
            if (data.bgImgUrl.isNotBlank()) {
                GlideUtils.load(data.bgImgUrl, binding.root)
            } else {
                binding.root.setBackgroundColor(Color.parseColor(data.themeColor))
            }
            binding.addSureButton.setBackgroundColor(Color.parseColor(data.themeColor))
            binding.editSure.setBackgroundColor(Color.parseColor(data.themeColor))

            if (!readOnly) {
                binding.tvDelete.visibility = View.VISIBLE
                binding.editSure.visibility = View.VISIBLE
                binding.addSureButton.visibility = View.INVISIBLE

                // Requires accList to hold an entry at selectedIndex; with an empty cache this
                // indexing throws.
                accList[selectedIndex].also { data ->
                    binding.toolbarTitle.text = data.idiom
                    binding.edTitle.setText(data.idiom)
                    binding.edMean.setText(data.mean)
                    binding.edRemark.setText(data.scene)
                }
            } else {
                binding.tvDelete.visibility = View.INVISIBLE
                binding.editSure.visibility = View.INVISIBLE
                binding.addSureButton.visibility = View.VISIBLE
            }
            binding.backButton.setOnClickListener {
                finish()
            }
            binding.addSureButton.setOnClickListener {
                // A four-character title makes the all-empty test false, so in effect any title
                // that is not exactly four characters long is rejected. For example, a
                // three-character title fails even when the meaning is filled in.
                if ((binding.edTitle.text.toString().isEmpty() && binding.edMean.text.toString().isEmpty() && binding.edRemark.text.toString().isEmpty()) || binding.edTitle.text.toString().length != 4) {
                    ToastUtils.showShort(StringCipher.encrypt(""))
                } else {
                    // The result is not returned here; the new JSON list arrives later through
                    // addResult.
                    viewModel.addIdiom(
                        binding.edTitle.text.toString(),
                        binding.edMean.text.toString(),
                        binding.edRemark.text.toString(),
                        " ",
                        idiomIds,
                        accList
                    )
                }
            }
            binding.tvDelete.setOnClickListener {
                // Removes the entry at selectedIndex; the resulting JSON comes back through
                // deleteResult.
                viewModel.deleteAt(selectedIndex, accList)
            }
            binding.editSure.setOnClickListener {
                if ((binding.edTitle.text.toString().isEmpty() && binding.edMean.text.toString().isEmpty() && binding.edRemark.text.toString().isEmpty()) || binding.edTitle.text.toString().length != 4) {
                    ToastUtils.showShort(StringCipher.encrypt(""))
                } else {
                    // Replaces the entry at selectedIndex with the form values; the output arrives
                    // through updateResult.
                    viewModel.updateIdiom(
                        binding.edTitle.text.toString(),
                        binding.edMean.text.toString(),
                        binding.edRemark.text.toString(),
                        "",
                        idiomIds,
                        accList,
                        selectedIndex
                    )
                }
            }

            // Registered with this activity as lifecycle owner, so updates are only delivered
            // while the screen is active.
            viewModel.addResult.observe(this) {
                ToastUtils.showShort(StringCipher.encrypt(""))
                saveAndFinish(it)
            }
            viewModel.updateResult.observe(this) {
                ToastUtils.showShort(StringCipher.encrypt(""))
                saveAndFinish(it)
            }
            viewModel.deleteResult.observe(this) {
                ToastUtils.showShort(StringCipher.encrypt(""))
                saveAndFinish(it)
            }
        }
    }

    /**
     * The JSON is stored before the event is posted, so any subscriber that rereads MMKV on the
     * event gets the updated list.
     */
    private fun saveAndFinish(jsonString: String) {
        mmkv.putString(StringCipher.encrypt(""), jsonString)
        // Posted on the default EventBus with a BaseEventData tag so other screens can react to
        // the change.
        EventDispatcher.getDefault().post(BaseEventData(StringCipher.encrypt("")))
        finish()
    }
}
