/*
 * Feeds driving-practice question pages to a ViewPager2, one fragment per question. The question
 * list is copied from the view model once, at construction, so later changes to its flows do not
 * change the page count. Which list is used depends on subType, and each page receives its
 * position plus the view model's lesson.
 */
package com.torrerix.traffic.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.component.database.driverQuestion.DriverQuestion
import com.torrerix.traffic.fragment.DriverClassExercisePageFragment
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringCipher

/**
 * 描述：驾驶练习vp适配器
 */
class DriverClassExerciseAdapter(fragment: Fragment, private val viewModel: DriverExerciseViewModel) :
    FragmentStateAdapter(fragment) {

    private var orderQuestions: MutableList<DriverOrderQuestion> = mutableListOf()
    private var questions: MutableList<DriverQuestion> = mutableListOf()


    /**
     * subType 1 picks the ordering questions and any other value picks the regular questions. The
     * list that is not picked stays empty.
     */
    init {
        //数据源初始化
        if (viewModel.subType==1){//排序
            orderQuestions = viewModel.orderQuestions.value.toMutableList()
        }else{
            questions = viewModel.questions.value.toMutableList()
        }
    }

    override fun getItemCount(): Int {
        // Must test subType the same way as init, or the count would come from the empty list.
        return if (viewModel.subType == 1) orderQuestions.size else questions.size
    }

    override fun createFragment(position: Int): DriverClassExercisePageFragment {
        // The lesson is added to the arguments set by newInstance. If those arguments are null,
        // nothing is added.
        return DriverClassExercisePageFragment.newInstance(position).apply {
            // 传递的数据
            arguments?.putSerializable(StringCipher.encrypt(""), viewModel.lesson)
        }
    }

    companion object {
        @JvmField
        val ARG_KEY = StringCipher.encrypt("")

    }

}
