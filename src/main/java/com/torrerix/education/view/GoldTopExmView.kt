/*
 * Fetches a list of GoldTopExmData items, turns it into an answer-mode exam, hands that exam to
 * ExamActivity and then closes the hosting activity. setDataJson must run before render, because
 * render goes straight to initHttp, which reads the lateinit viewData and would throw if it were
 * unset. initHttp picks one of two launch functions from viewData.classType, observes a view
 * model's list data, and starts the request in lifecycleScope. Each list that arrives is mapped,
 * item by item, into the questions of an Exam. The two launch functions differ only in the
 * ExamType they set.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.GoldTopExmData
import com.torrerix.education.data.GoldTopExmViewData
import com.torrerix.education.data.OptionSerialType
import com.torrerix.component.viewmodel.JsonViewModel

import kotlinx.coroutines.launch

import unnamed.StringCipher

class GoldTopExmView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * Parsed from the data JSON; it supplies classType for choosing the exam type, and it is
     * passed with its isDetail flag to ExamActivity.start.
     */
    private lateinit var viewData: GoldTopExmViewData

    /**
     * Holds the list received most recently; each launch replaces it.
     */
    private var examItems: List<GoldTopExmData> = ArrayList()

    companion object {
        private fun launchExam1(view: GoldTopExmView, goldTopExmData: List<GoldTopExmData>) {
            view.examItems = goldTopExmData

            val exam = Exam(
                StringCipher.encrypt(""),
                ExamType.GoldTopEXM1,
                ExamAction.Answer,
                goldTopExmData.map {
                    // Each item becomes one question: its single answer is wrapped in a
                    // one-element mutable list, and every option is paired with null, so an item
                    // with two options gives two pairs.
                    ExamQuestion(
                        it.question,
                        mutableListOf(it.answer),
                        it.options.map { option -> option to null },
                        it.imgUrl,
                        true,
                        2.0,
                        OptionSerialType.Letter
                    )
                },
                true, true,
                true,
            )
            // The cast below throws if the view's context is not an Activity; finishing that
            // activity removes this screen once the exam has been started.
            ExamActivity.start(
                view.context,
                exam,
                view.viewData,
                type = null,
                view.viewData.isDetail,
            )
            (view.context as Activity).finish()
        }

        // Same steps as launchExam1, except that the exam type is GoldTopEXM4.
        private fun launchExam4(view: GoldTopExmView, goldTopExmData: List<GoldTopExmData>) {
            view.examItems = goldTopExmData

            val exam = Exam(
                StringCipher.encrypt(""),
                ExamType.GoldTopEXM4,
                ExamAction.Answer,
                goldTopExmData.map {
                    ExamQuestion(
                        it.question,
                        mutableListOf(it.answer),
                        it.options.map { option -> option to null },
                        it.imgUrl,
                        true,
                        2.0,
                        OptionSerialType.Letter
                    )
                },
                true, true,true,
            )
            ExamActivity.start(
                view.context,
                exam,
                view.viewData,
                type = null,
                view.viewData.isDetail,
            )
            (view.context as Activity).finish()
        }
    }

    fun initHttp() {
        // classType 1 opens a GoldTopEXM1 exam, any other value a GoldTopEXM4 exam
        if (viewData.classType == 1) {
            val viewmodel = JsonViewModel()
            viewmodel
                .dataLiveData<GoldTopExmData>().observe(this) {
                    launchExam1(this, it)
                }
            lifecycleScope.launch {
                // The observed view model's dataLiveData is passed as the target for the requested
                // list.
                JsonViewModel().requestList(
                    StringCipher.encrypt(""),
                    1,
                    50,
                    GoldTopExmData::class.java,
                    viewmodel.dataLiveData()
                )
            }
        } else {
            val viewmodel = JsonViewModel()
            viewmodel
                .dataLiveData<GoldTopExmData>().observe(this) {
                    launchExam4(this, it)
                }
            lifecycleScope.launch {
                JsonViewModel().requestList(
                    StringCipher.encrypt(""),
                    1,
                    50,
                    GoldTopExmData::class.java,
                    viewmodel.dataLiveData()
                )
            }
        }
    }

    override fun render() {
        initHttp()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, GoldTopExmViewData::class.java)
    }

    /**
     * Only the data JSON is used; the view JSON, the list JSON and the lifecycle callbacks below
     * are ignored.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }
}
