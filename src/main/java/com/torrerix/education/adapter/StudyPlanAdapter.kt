/*
 * Binds each StudyPlanData to a study plan row: it fills in the title, date and state text, then
 * colors the state by comparing it with one decrypted state string.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.StudyPlanData
import unnamed.StringCipher

class StudyPlanAdapter : BaseQuickAdapter<StudyPlanData, BaseViewHolder>(R.layout.education_item_study_plane) {
    override fun convert(holder: BaseViewHolder, item: StudyPlanData) {
        holder.setText(R.id.tvPlanTitle, item.planTitle).setText(R.id.tvPlanDate,item.planDate)
            .setText(R.id.planState, item.planState)
        // Only a state equal to the decrypted text gets the first color; any other state gets the
        // else color. Color.parseColor throws IllegalArgumentException if a decrypted value is not
        // a valid color.
        if (item.planState == StringCipher.decrypt("")){
            holder.setTextColor(R.id.planState, Color.parseColor(StringCipher.decrypt("")))

        }else{
            holder.setTextColor(
                R.id.planState, Color.parseColor(StringCipher.decrypt(""))
            )
        }
    }
}
