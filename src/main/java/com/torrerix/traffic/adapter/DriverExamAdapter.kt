/*
 * Binds each exam record to one list row. The score decides the badge's color and label, and the
 * record's wrong, date, score and noneDo fields are copied straight into text views.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.DriverExam
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficItemExamGradeBinding
import unnamed.StringCipher

class DriverExamAdapter :
    BaseQuickAdapter<DriverExam, DriverExamAdapter.ExamViewHolder>(R.layout.traffic_item_exam_grade) {

    override fun convert(holder: ExamViewHolder, item: DriverExam) {
        // The score text is parsed as a whole number, so 90 takes this branch and 89 the else
        // branch. Text that is not an integer makes toInt throw.
        if (item.score.toInt() >= 90) {
            holder.binding.itemGradePass.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            holder.binding.itemGradePass.text = StringCipher.decode("")
        } else {
            holder.binding.itemGradePass.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            holder.binding.itemGradePass.text = StringCipher.decode("")
        }

        holder.binding.itemGradeFail.text = item.wrong
        holder.binding.itemGradeDate.text = item.date
        holder.binding.itemGradeScore.text = item.score
        holder.binding.itemGradeCount.text = item.noneDo
    }

    /**
     * The binding is created once per holder from the inflated row, so convert only sets values on
     * each rebind.
     */
    class ExamViewHolder(view: View): BaseViewHolder(view) {
        val binding: TrafficItemExamGradeBinding = TrafficItemExamGradeBinding.bind(view)
    }
}
