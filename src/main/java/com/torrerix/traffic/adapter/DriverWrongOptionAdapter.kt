/*
 * Shows the options of one answered question as one row per entry in optionList. The correct
 * option and the option the user picked are marked with different icons, and every other option
 * gets the unselected icon.
 */
package com.torrerix.traffic.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficFragmentDriverExercisePageOptionBinding
import unnamed.StringCipher

@SuppressLint("NotifyDataSetChanged")
class DriverWrongOptionAdapter(
    private val question: DriverOrderQuestion,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Drawable ids for the three marker states drawn beside each option.
     */
    companion object {
        @JvmField
        val defaultText = StringCipher.encrypt("")
        val selectedTrueIcon = R.mipmap.traffic_ic_driver_class_exam_selected_true
        val selectedFalseIcon = R.mipmap.traffic_ic_driver_class_exam_selected_false
        val unselectedIcon = R.mipmap.traffic_ic_driver_class_exam_unselected
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = TrafficFragmentDriverExercisePageOptionBinding.bind(view)
        val optionText: TextView = binding.optionText
        val optionImage: ImageView = binding.optionImage
    }

    override fun getItemCount(): Int {
        return question.optionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns this ViewHolder for every view type.
        holder as ViewHolder
        holder.optionText.text = question.optionList[position]

        // answer and myAnswer are 1-based while position is 0-based. With answer 3 and myAnswer 1,
        // position 2 gets the true icon, position 0 the false icon and the rest the unselected
        // icon. If the two are equal, this first branch wins and only the true icon shows.
        if (position == question.answer - 1) {
            holder.optionImage.setImageResource(selectedTrueIcon)
        } else if (position == question.myAnswer - 1) {
            holder.optionImage.setImageResource(selectedFalseIcon)
        } else {
            holder.optionImage.setImageResource(unselectedIcon)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.traffic_fragment_driver_exercise_page_option, parent, false)
        return ViewHolder(view)
    }
}
