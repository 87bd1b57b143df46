/*
 * Shows one four-character idiom at a time, with per-character pinyin, explanation, source and
 * example, on a screen styled from the theme data passed in the intent. initView reads intent
 * extras and two JSON lists of IdiomStoreData from MMKV, styles the views, binds the first idiom
 * and wires the buttons. In sequential mode Next steps through the full idiom list and wraps
 * around. In random mode it picks any entry from the learned list. Marking an idiom learned goes
 * through IdiomLearnViewModel, whose learnList LiveData replaces the local learned list on each
 * emission.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationActivityIdiomLearnDetailBinding
import com.torrerix.education.viewmodel.IdiomLearnViewModel
import com.tencent.mmkv.MMKV
import unnamed.ImageLoader2
import unnamed.MmkvManager
import unnamed.StringDecoder

class IdiomLearnDetailActivity : BaseActivity<EducationActivityIdiomLearnDetailBinding>() {

    private var learnData: IdiomLearnViewData? = null
    /**
     * When true, learnedIdioms is the source for bindIdiom, and the Next button and detail group
     * start hidden.
     */
    private var randomMode: Boolean = false
    /**
     * Index into whichever list randomMode selects, so it must stay within that list's bounds
     * whenever bindIdiom runs.
     */
    private var currentIndex: Int = 0
    private lateinit var mmkv: MMKV
    /**
     * Starts from the MMKV JSON and is replaced on each learnList emission.
     */
    private var learnedIdioms: MutableList<IdiomStoreData> = mutableListOf()
    private var idioms: MutableList<IdiomStoreData> = mutableListOf()

    override fun onViewInflate() {
        // mmkv is lateinit and initView reads it straight away, so it must be assigned before that
        // call.
        mmkv = MmkvManager.getInstance(this)
        initView()
    }

    private val viewModel: IdiomLearnViewModel by lazy {
        IdiomLearnViewModel()
    }

    private fun initView() {
        // A missing extra throws a NullPointerException, and an extra of another type fails the
        // cast, so the screen cannot open without valid theme data.
        learnData = (intent.getSerializableExtra(StringDecoder.encrypt(""))
            ?: throw NullPointerException(StringDecoder.encrypt(""))) as IdiomLearnViewData
        currentIndex = intent.getIntExtra(StringDecoder.encrypt(""), 0)
        randomMode = intent.getBooleanExtra(StringDecoder.encrypt(""), false)
        // A missing or empty stored string leaves the list as the empty default rather than
        // parsing it.
        val json = mmkv.getString(StringDecoder.encrypt(""), "") ?: ""
        if (json.isNotEmpty()) {
            learnedIdioms = Gson().fromJson(json, object : TypeToken<MutableList<IdiomStoreData>>() {}.type)
        }
        val idiomsJson = mmkv.getString(StringDecoder.encrypt(""), "") ?: ""
        if (idiomsJson.isNotEmpty()) {
            idioms = Gson().fromJson(idiomsJson, object : TypeToken<MutableList<IdiomStoreData>>() {}.type)
        }
        val idiomBinding = binding
        // learnData cannot be null here because the extra check above throws first; this line only
        // gives a non-null local.
        val data = learnData ?: return
        if (!randomMode) {
            idiomBinding.tvNext.visibility = View.VISIBLE
            idiomBinding.detailGroup.visibility = View.VISIBLE
        } else {
            idiomBinding.tvNext.visibility = View.GONE
            idiomBinding.detailGroup.visibility = View.GONE
        }
        // A background image URL takes priority over the theme colour; Color.parseColor throws on
        // a malformed colour string.
        if (data.bgImgUrl.isNotBlank()) {
            GlideUtils.loadBackground(data.bgImgUrl, binding.root)
        } else {
            idiomBinding.root.setBackgroundColor(Color.parseColor(data.themeColor))
        }

        val startColor = Color.parseColor(data.bgColorStart)
        val endColor = Color.parseColor(data.bgColorEnd)
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor)
        )
        idiomBinding.idiomLayout.background = gd
        idiomBinding.tvShowDetail.setBackgroundColor(Color.parseColor(data.themeColor))

        // Makes the three long text fields scroll inside their own bounds.
        binding.idiomExplain.movementMethod = ScrollingMovementMethod.getInstance()
        binding.idiomFrom.movementMethod = ScrollingMovementMethod.getInstance()
        binding.idiomExample.movementMethod = ScrollingMovementMethod.getInstance()
        ImageLoader2.with(applicationContext)
            .load(StringDecoder.encrypt(""))
            .into(idiomBinding.idiom1.bgImage)
        ImageLoader2.with(applicationContext)
            .load(StringDecoder.encrypt(""))
            .into(idiomBinding.idiom2.bgImage)
        ImageLoader2.with(applicationContext)
            .load(StringDecoder.encrypt(""))
            .into(idiomBinding.idiom3.bgImage)
        ImageLoader2.with(applicationContext)
            .load(StringDecoder.encrypt(""))
            .into(idiomBinding.idiom4.bgImage)

        // The starting index from the intent is used unchecked, so it must be valid for the list
        // the mode selects.
        bindIdiom()
        viewModel.learnList.observe(this) { list ->
            viewModel.broadcastLearnList(this@IdiomLearnDetailActivity, learnedIdioms)
            idiomBinding.tvNext.visibility = View.VISIBLE
            learnedIdioms = list.toMutableList()
        }
        idiomBinding.tvShowDetail.setOnClickListener {
            idiomBinding.detailGroup.visibility = View.VISIBLE
            idiomBinding.operateGroup.visibility = View.VISIBLE
            idiomBinding.tvShowDetail.visibility = View.GONE
        }
        idiomBinding.tvNotKnow.setOnClickListener {
            idiomBinding.tvNext.visibility = View.VISIBLE
            idiomBinding.operateGroup.visibility = View.GONE
        }
        idiomBinding.tvHaveLearned.setOnClickListener {
            idiomBinding.tvNext.visibility = View.VISIBLE
            idiomBinding.operateGroup.visibility = View.GONE
            viewModel.markLearned(idioms, learnedIdioms, currentIndex, mmkv)
        }
        idiomBinding.tvNext.setOnClickListener {
            // Random mode reviews a random learned idiom; otherwise step through all idioms in order
            if (randomMode) {
                if (learnedIdioms.isEmpty()) {
                    ToastUtils.showShort(StringDecoder.encrypt(""))
                } else {
                    idiomBinding.detailGroup.visibility = View.GONE
                    idiomBinding.operateGroup.visibility = View.GONE
                    idiomBinding.tvNext.visibility = View.GONE
                    idiomBinding.tvShowDetail.visibility = View.VISIBLE
                    // Shuffling the index range picks a uniformly random position, so with three
                    // learned idioms the result is 0, 1 or 2, and the same idiom can come up twice
                    // in a row.
                    currentIndex = learnedIdioms.indices.shuffled().first()
                    bindIdiom()
                }
            } else {
                idiomBinding.detailGroup.visibility = View.VISIBLE
                idiomBinding.operateGroup.visibility = View.GONE
                idiomBinding.tvNext.visibility = View.VISIBLE
                idiomBinding.tvShowDetail.visibility = View.GONE
                // Wraps to the start after the last item, so with five idioms index 4 gives 4+1 >
                // 4 and resets to 0. A single-item list stays at 0.
                if ((currentIndex + 1) > idioms.size - 1) {
                    currentIndex = 0
                } else {
                    currentIndex += 1
                }
                bindIdiom()
            }
        }
        idiomBinding.idiomBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Chooses the model from learnedIdioms or idioms by mode and fills the character, pinyin and
     * detail views.
     */
    private fun bindIdiom() {
        val model: IdiomStoreData = if (randomMode) {
            learnedIdioms[currentIndex]
        } else {
            val item = idioms[currentIndex]
            // Only sequential mode sends the refresh broadcast on each bind.
            viewModel.sendRefreshBroadcast(this@IdiomLearnDetailActivity)
            item
        }
        // name needs at least four characters, or this throws StringIndexOutOfBoundsException.
        binding.idiom1.idiomText.text = model.name[0].toString()
        binding.idiom2.idiomText.text = model.name[1].toString()
        binding.idiom3.idiomText.text = model.name[2].toString()
        binding.idiom4.idiomText.text = model.name[3].toString()
        // pinyin needs at least four single-space-separated syllables, so "a b c d" gives four
        // parts; fewer parts throw on the indexing below.
        val pinyinArr = model.pinyin.split(" ")
        binding.pinyin1.text = pinyinArr[0]
        binding.pinyin2.text = pinyinArr[1]
        binding.pinyin3.text = pinyinArr[2]
        binding.pinyin4.text = pinyinArr[3]
        binding.idiomExplain.text = model.explain
        binding.idiomFrom.text = model.from
        binding.idiomExample.text = model.example
    }

    /**
     * Supplies the view binding that BaseActivity exposes as binding.
     */
    override fun inflateBinding(): EducationActivityIdiomLearnDetailBinding {
        return EducationActivityIdiomLearnDetailBinding.inflate(layoutInflater)
    }
}
