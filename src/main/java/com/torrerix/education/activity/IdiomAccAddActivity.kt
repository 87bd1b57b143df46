/*
 * Screen for adding a new idiom entry or editing an existing one, saving the whole list back to
 * MMKV. initView reads the mode flag and display theme from the launching Intent, decodes the
 * stored JSON list into allIdioms, styles the views, and wires three toggle tags whose state is
 * kept in both the boolean flags and tagValues. On confirm it checks the four text fields and the
 * tags, then hands the inputs, tagValues and allIdioms to IdiomAccViewModel's addIdiom or
 * updateIdiom. The view model's result string is written to MMKV, an EventBus event is posted and
 * the screen closes.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.KeyEvent
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationActivityIdiomaccAddBinding
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import unnamed.MmkvManager
import unnamed.StringCipher

class IdiomAccAddActivity : BaseActivity<EducationActivityIdiomaccAddBinding>() {
    /**
     * Created on first access inside initView; its LiveData observers are registered at the end of
     * initView.
     */
    private val viewModel: IdiomAccViewModel by lazy { IdiomAccViewModel() }
    /**
     * Index into allIdioms of the entry being edited; read from the Intent only in edit mode and
     * left at 0 when adding.
     */
    private var editPosition = 0
    private lateinit var mmkv: MMKV
    /**
     * Theme read from the Intent; the null check in initView gates all view styling and listener
     * setup.
     */
    private var viewData: IdiomAccViewData? = null
    /**
     * Each of the three flags mirrors whether its tag view is highlighted; clicks toggle them and
     * edit mode can preset them.
     */
    private var isFirstTagSelected = false
    private var isSecondTagSelected = false
    private var isThirdTagSelected = false
    /**
     * Whole saved list decoded from MMKV and passed to the view model; stays empty when nothing is
     * stored.
     */
    private var allIdioms:MutableList<IdiomAccData> = mutableListOf()
    private var isEditMode = false
    private var idiomData: IdiomAccData? = null
    /**
     * One slot per tag (0 tvLike, 1 tvUse, 2 tvRaw): a selected tag holds its key string and an
     * unselected one holds "". All three slots are passed on, so with only tvUse selected the list
     * is ["", key, ""].
     */
    private val tagValues = mutableListOf("", "", "")

    /**
     * All setup happens in initView.
     */
    override fun onViewInflate() {
        initView()
    }

    override fun inflateBinding(): EducationActivityIdiomaccAddBinding {
        return EducationActivityIdiomaccAddBinding.inflate(layoutInflater)
    }

    private fun initView() {
        // Defaults to false, meaning add mode, when the extra is absent.
        isEditMode = intent.getBooleanExtra(StringCipher.encrypt(""),false)
        viewData = intent.getSerializableExtra(StringCipher.encrypt(""))as IdiomAccViewData

        mmkv = MmkvManager.getInstance3(this)
        // A null or empty stored string leaves allIdioms as the empty list.
        val ids = mmkv.getString(StringCipher.encrypt(""), "")
        if (ids != null && ids.isNotEmpty()) {
            // The TypeToken carries the generic element type, which is erased at runtime, so Gson
            // builds IdiomAccData items rather than maps.
            val result = Gson().fromJson<MutableList<IdiomAccData>>(
                ids, object : TypeToken<MutableList<IdiomAccData>>() {}.type
            )
            allIdioms = result
        }

        if (viewData != null) {
            with(viewData!!) {
                // A background image takes priority; otherwise a top-to-bottom gradient is built
                // from the start and end colors, each falling back to a fixed string when null.
                if (bgImgUrl.isNotBlank()) {
                    with(GlideUtils) {
                        loadImage(bgImgUrl, binding.root)
                    }
                } else {
                    val startColor = Color.parseColor(bgColorStart ?: StringCipher.encrypt(""))
                    val endColor = Color.parseColor(bgColorEnd ?: StringCipher.encrypt(""))
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(startColor, endColor)
                    )
                    binding.root.background = gradientDrawable
                }

                // themeColor drives the cancel outline, the cancel text, the confirm background
                // and the background of every selected tag.
                binding.rvCancel.setStrokeColor(Color.parseColor(themeColor))
                binding.addCancel.setTextColor(Color.parseColor(themeColor))
                binding.addSure.setBackgroundColor(Color.parseColor(themeColor))

                // Toggles the flag first; when selected, the slot gets its key and the view takes
                // theme background with white text; when deselected, the slot is cleared and fixed
                // colors are restored.
                binding.tvLike.setOnClickListener {
                    isFirstTagSelected = !isFirstTagSelected
                    if (isFirstTagSelected) {
                        tagValues[0] = StringCipher.encrypt("")
                        binding.tvLike.setBackgroundColor(Color.parseColor(themeColor))
                        binding.tvLike.setTextColor(Color.WHITE)
                    } else {
                        tagValues[0] = ""
                        binding.tvLike.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                        binding.tvLike.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    }
                }

                binding.tvUse.setOnClickListener {
                    isSecondTagSelected = !isSecondTagSelected
                    if (isSecondTagSelected) {
                        tagValues[1] = StringCipher.encrypt("")
                        binding.tvUse.setBackgroundColor(Color.parseColor(themeColor))
                        binding.tvUse.setTextColor(Color.WHITE)
                    } else {
                        tagValues[1] = ""
                        binding.tvUse.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                        binding.tvUse.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    }
                }

                binding.tvRaw.setOnClickListener {
                    isThirdTagSelected = !isThirdTagSelected
                    if (isThirdTagSelected) {
                        tagValues[2] = StringCipher.encrypt("")
                        binding.tvRaw.setBackgroundColor(Color.parseColor(themeColor))
                        binding.tvRaw.setTextColor(Color.WHITE)
                    } else {
                        tagValues[2] = ""
                        binding.tvRaw.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                        binding.tvRaw.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    }
                }

                // The idiom field is centered, large and limited to 4 characters; the other three
                // fields are start-aligned at 14.
                binding.edIdiom.gravity = Gravity.CENTER
                binding.edScene.gravity = Gravity.START
                binding.edMean.gravity = Gravity.START
                binding.edApperception.gravity = Gravity.START
                binding.edIdiom.textSize = 40f
                binding.edScene.textSize = 14f
                binding.edMean.textSize = 14f
                binding.edApperception.textSize = 14f
                binding.edIdiom.maxLength = 4

                // Edit mode reads the entry and its position from the Intent and prefills the
                // fields and tags from it.
                if (isEditMode) {
                    idiomData = intent.getSerializableExtra(StringCipher.encrypt(""))as IdiomAccData
                    editPosition = intent.getIntExtra(StringCipher.encrypt(""), 0)
                    binding.toolbarTv.text = StringCipher.encrypt("")

                    idiomData?.let {
                        binding.edIdiom.editText.setText(it.idiom)
                        binding.edMean.editText.setText(it.mean)
                        binding.edScene.editText.setText(it.scene)
                        binding.edApperception.editText.setText(it.apperception)
                        // Preselect the tags already stored on the idiom
                        it.useType.forEach { type ->
                            when (type) {
                                // A stored type matching none of the branches is ignored, leaving
                                // that tag unselected.
                                StringCipher.encrypt("") -> {
                                    binding.tvLike.setBackgroundColor(Color.parseColor(themeColor))
                                    binding.tvLike.setTextColor(Color.WHITE)
                                    isFirstTagSelected = true
                                    tagValues[0] = StringCipher.encrypt("")
                                }
                                StringCipher.encrypt("") -> {
                                    binding.tvUse.setBackgroundColor(Color.parseColor(themeColor))
                                    binding.tvUse.setTextColor(Color.WHITE)
                                    isSecondTagSelected = true
                                    tagValues[1] = StringCipher.encrypt("")
                                }
                                StringCipher.encrypt("") -> {
                                    binding.tvRaw.setBackgroundColor(Color.parseColor(themeColor))
                                    binding.tvRaw.setTextColor(Color.WHITE)
                                    isThirdTagSelected = true
                                    tagValues[2] = StringCipher.encrypt("")
                                }
                            }
                        }
                    }
                } else {
                    // Add mode sets fixed text colors and hints; edit mode keeps the default
                    // colors with the prefilled text.
                    binding.edIdiom.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    binding.edScene.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    binding.edMean.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                    binding.edApperception.setTextColor(Color.parseColor(StringCipher.encrypt("")))

                    binding.edIdiom.hint = StringCipher.encrypt("")
                    binding.edScene.hint = StringCipher.encrypt("")
                    binding.edMean.hint = StringCipher.encrypt("")
                    binding.edApperception.hint = StringCipher.encrypt("")
                }
                // Cancel and back both close the screen without saving.
                binding.addCancel.setOnClickListener {
                    finish()
                }
                binding.back.setOnClickListener {
                    finish()
                }
                // Checks run in order: all four fields non-empty first, then at least one tag
                // selected; each failure shows a toast and stops. On success the screen stays open
                // until the matching result LiveData fires.
                binding.addSure.setOnClickListener {
                    if (isEditMode) {
                        if (binding.edIdiom.editText.text.isNotEmpty() && binding.edScene.editText.text.isNotEmpty() && binding.edMean.editText.text.isNotEmpty() && binding.edApperception.editText.text.isNotEmpty()) {
                            if (!isFirstTagSelected && !isThirdTagSelected && !isSecondTagSelected) {
                                ToastUtils.showShort(StringCipher.encrypt(""))
                            } else {
                                // editPosition tells the view model which entry in allIdioms to
                                // replace.
                                viewModel.updateIdiom(
                                    binding.edIdiom.editText.text.toString(),
                                    binding.edMean.editText.text.toString(),
                                    binding.edScene.editText.text.toString(),
                                    binding.edApperception.editText.text.toString(),
                                    tagValues,
                                    allIdioms,
                                    editPosition
                                )
                            }
                        } else {
                            ToastUtils.showShort(StringCipher.encrypt(""))
                        }
                    } else {
                        if (binding.edIdiom.editText.text.isNotEmpty() && binding.edScene.editText.text.isNotEmpty() && binding.edMean.editText.text.isNotEmpty() && binding.edApperception.editText.text.isNotEmpty()) {
                            if (!isFirstTagSelected && !isThirdTagSelected && !isSecondTagSelected) {
                                ToastUtils.showShort(StringCipher.encrypt(""))
                            } else {
                                // No position is passed here; addIdiom works from allIdioms alone.
                                viewModel.addIdiom(
                                    binding.edIdiom.editText.text.toString(),
                                    binding.edMean.editText.text.toString(),
                                    binding.edScene.editText.text.toString(),
                                    binding.edApperception.editText.text.toString(),
                                    tagValues,
                                    allIdioms
                                )
                            }
                        } else {
                            ToastUtils.showShort(StringCipher.encrypt(""))
                        }
                    }
                }
                // Consume Enter key events
                binding.edMean.editText.setOnEditorActionListener { _, _, event ->
                    event?.keyCode == KeyEvent.KEYCODE_ENTER
                }

                // For soft-keyboard actions the event is null, so the safe call makes the
                // comparison false and the action is left to default handling.
                binding.edApperception.editText.setOnEditorActionListener { _, _, event ->
                    event?.keyCode == KeyEvent.KEYCODE_ENTER
                }

                binding.edScene.editText.setOnEditorActionListener { _, _, event ->
                    event?.keyCode == KeyEvent.KEYCODE_ENTER
                }
            }
        }


        // Registered outside the viewData check, so results are handled even when no theme was
        // passed. The result string is persisted first, then a toast is shown, a BaseEventData is
        // posted on the default EventBus and the screen finishes.
        viewModel.addResult.observe(this) {
            mmkv.putString(StringCipher.encrypt(""), it)
            ToastUtils.showShort(StringCipher.encrypt(""))
            EventBus.getDefault().post(BaseEventData(StringCipher.encrypt("")))
            finish()
        }
        // Same sequence for an edited entry: persist, toast, post the event, finish.
        viewModel.updateResult.observe(this) {
            mmkv.putString(StringCipher.encrypt(""), it)
            ToastUtils.showShort(StringCipher.encrypt(""))
            EventBus.getDefault().post(BaseEventData(StringCipher.encrypt("")))
            finish()
        }
    }

}
