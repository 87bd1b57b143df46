/*
 * Shows answer sets as a single-column list, with each row's progress taken from stored answer
 * records. render adds the layout, asks the activity-scoped JsonViewModel to fill viewModel.exams,
 * and observes both the sets and the stored answer tables. Only the correct answer tables are kept
 * in answeredItems, and every row is then redrawn with its count and badge. Clicking a row starts
 * ZhuangYuanAnswerActivity with that set and viewData, so setDataJson must have run first.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.ZhuangYuanAnswerActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswerViewData
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswersBinding
import com.torrerix.education.databinding.EducationViewZhuangYuanAnswersBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModel
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModelFactory
import unnamed.ImageLoader2
import unnamed.StringCipher

/**
 * @description 状元答案视图
 *
 */
@SuppressLint("")
class ZhuangYuanAnswerView : JsonBaseView {

    companion object {
        @JvmField
        val defaultText = StringCipher.encrypt("")
    }

    private lateinit var viewData: ZhuangYuanAnswerViewData
    private val binding by lazy { EducationViewZhuangYuanAnswersBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Both view models are scoped to the hosting activity, so other views in the same activity
     * share these instances.
     */
    private val jsonViewModel by getActivity().viewModels<JsonViewModel>()
    private val dao by lazy { ExamDatabase.getInstance(context).getZhuangYuanAnswerDao() }
    /**
     * The factory hands the view model the dao, which is its source for answer tables.
     */
    private val viewModel by getActivity().viewModels<ZhuangYuanAnswersViewModel> { ZhuangYuanAnswersViewModelFactory(dao) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The list is requested and its adapter attached before the observers are registered.
     */
    override fun render() {
        addView(binding.root)
        initList()
        observeViewModel()
    }


    private fun observeViewModel() {
        // Each emission replaces the adapter's whole item list.
        viewModel.exams.observe(this) { list ->
            adapter.setItems(list)
        }
        // Only correct tables count as answered; for example, 5 stored tables with 3 correct give
        // 3 to setAnsweredState.
        viewModel.allAnswerTables.observe(this) { list ->
            val correctList = arrayListOf<ZhuangYuanAnswerTable>()
            for (item in list) {
                if (item.correct) {
                    correctList.add(item)
                }
            }
            setAnsweredState(correctList)
        }
    }

    private fun initList() {
        // The result is delivered into viewModel.exams, which the exams observer passes to the
        // adapter.
        jsonViewModel.requestList(
            StringCipher.encrypt(""),
            1,
            Int.MAX_VALUE,
            ZhuangYuanAnswersSet::class.java,
            viewModel.exams
        )
        binding.listView.adapter = adapter
        // A span count of 1 with vertical orientation gives a single-column list.
        binding.listView.layoutManager = androidx.recyclerview.widget.StaggeredGridLayoutManager(
            1,
            androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL
        )
    }

    override fun setDataJson(dataJson: String) {
        // viewData is lateinit, so a row click before this call throws
        // UninitializedPropertyAccessException.
        viewData = Gson().fromJson(dataJson, ZhuangYuanAnswerViewData::class.java)
    }

    /**
     * This is empty until the first table emission, so every row first shows a count of 0.
     */
    private var answeredItems = listOf<ZhuangYuanAnswerTable>()
    private val adapter by lazy {
        // answeredCount is the number of correct tables whose label equals the set's label. With 3
        // matches and 5 answers the row shows "3/5" and no finish badge; at 5 or more the finish
        // badge loads.
        BindingAdapter<ZhuangYuanAnswersSet, EducationItemZhuangYuanAnswersBinding>(EducationItemZhuangYuanAnswersBinding::inflate) { _, binding, item, _ ->
            val answeredCount = answeredItems.count { it.label == item.label }
            //加载背景
            ImageLoader2.with(binding.bg).load(item.itemBgImgUrl)
                .into(binding.bg)
            ImageLoader2.with(binding.badge)
                .load(if (answeredCount >= item.answers.size) item.finishBadgeImgUrl else StringCipher.encrypt(""))
                .into(binding.badge)
            // Color.parseColor throws IllegalArgumentException if item.color is not a parsable
            // color string.
            binding.startAnswer.setTextColor(Color.parseColor(item.color))
            binding.label.text = item.label + StringCipher.encrypt("")
            binding.count.text = "$answeredCount/${item.answers.size}"

            binding.root.setOnClickListener {
                ZhuangYuanAnswerActivity.start(
                    context,
                    item,
                    viewData,
                    hasNumber = viewData.hasNumber
                )
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setAnsweredState(ms: List<ZhuangYuanAnswerTable>) {
        this.answeredItems = ms
        // Every row is rebound, because a new table list can change the count for any label.
        adapter.notifyDataSetChanged()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onRelease() {

    }
}
