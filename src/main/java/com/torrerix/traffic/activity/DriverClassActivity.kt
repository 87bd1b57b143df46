/*
 * Opens a driving-class screen that picks its starting fragment from a jump-type string in the
 * launching Intent. onViewInflate first paints the root view from the serialized
 * DriverLessonViewData: an image when its URL is non-blank, otherwise a top-to-bottom gradient. It
 * then compares the jump type with each DriverClassFragmentDestination description in turn. A
 * match may start loading questions on the activity-scoped DriverExerciseViewModel, then navigates
 * the NavHostFragment's controller to that destination with a Bundle, and every navigate call
 * passes buildFirstNavOptions.
 */
package com.torrerix.traffic.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import androidx.navigation.fragment.NavHostFragment
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverClassBinding
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import unnamed.StringCipher

class DriverClassActivity : BaseActivity<TrafficActivityDriverClassBinding>(){

    /**
     * Created lazily on first use and scoped to this activity through ViewModelProvider(this), so
     * it outlives configuration changes; only the Entry and Wrong branches and their numbered
     * variants call into it.
     */
    private val viewModel: DriverExerciseViewModel by lazy { ViewModelProvider(this).get(DriverExerciseViewModel::class.java) }

    override fun inflateBinding(): TrafficActivityDriverClassBinding = TrafficActivityDriverClassBinding.inflate(LayoutInflater.from(this))

    override fun onViewInflate() {
        val jumpType = intent.getStringExtra(StringCipher.encrypt(""))
        val parcelableExtra = intent.getSerializableExtra(StringCipher.encrypt(""))
        // A missing extra or an object of another type becomes null through the safe cast; in that
        // case the background stays as inflated and null is still put into the fragment Bundles.
        val item = parcelableExtra as? DriverLessonViewData

        if (item != null) {
            // A non-blank image URL takes priority, and the gradient colors are read only when the
            // URL is blank.
            if (item.bgImgUrl.isNotBlank()) {
                val bgImgUrl = item.bgImgUrl
                GlideUtils.loadBackground(bgImgUrl, binding.root)
            }
            else {
                val bgColorStart = item.bgColorStart
                val bgColorEnd = item.bgColorEnd

                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for anything else, so a malformed color string in the
                // lesson data makes this screen fail.
                val colorStart = Color.parseColor(bgColorStart)
                val colorEnd = Color.parseColor(bgColorEnd)

                // 动态渐变背景
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(colorStart, colorEnd)
                )

                // Replaces whatever background the layout set on the root view.
                binding.root.background = gradientDrawable
            }

        }
        // 通过 NavHostFragment 获取 NavController
        val navController = (supportFragmentManager
            .findFragmentById(R.id.driver_class_nav_host_fragment)
                as NavHostFragment).navController
        // Branches are tested in order and the first description equal to jumpType wins; a null or
        // unmatched jumpType navigates nowhere, so the graph's start destination stays shown.
        // Entry kinds read an id and a type, each defaulting to 1 when absent, and request
        // questions by type. Skill kinds forward the id in the Bundle, and Wrong kinds request all
        // questions for the id.
        if(jumpType == DriverClassFragmentDestination.Entry.description) {
            val destination = DriverClassFragmentDestination.Entry
            val id = intent.getIntExtra(StringCipher.encrypt(""), 1)
            val type = intent.getIntExtra(StringCipher.encrypt(""), 1)
            // The request is issued on the activity-scoped ViewModel before navigating, so the
            // load starts before the destination fragment is created.
            viewModel.getQuestionsByType(id,type)
            // 使用 Bundle 传值
            val bundle = Bundle().apply {
                putSerializable(StringCipher.encrypt(""), item)
            }
            navController.navigate(destination.destinationId,bundle,buildFirstNavOptions())
        }
        else if( jumpType == DriverClassFragmentDestination.Exercises.description){
            val destination = DriverClassFragmentDestination.Exercises

            val bundle = Bundle().apply {
                putSerializable(StringCipher.encrypt(""), item)

            }
            navController.navigate(destination.destinationId,bundle,buildFirstNavOptions())
        }
        else if(jumpType == DriverClassFragmentDestination.Skill.description){
            val destination = DriverClassFragmentDestination.Skill
            // The id is not sent to the ViewModel here; it goes to the fragment as a Bundle
            // argument next to the lesson item.
            val id = intent.getIntExtra(StringCipher.encrypt(""), 1)
            val bundle = Bundle().apply {
                putInt(StringCipher.encrypt(""), id)
                putSerializable(StringCipher.encrypt(""), item)
            }
            navController.navigate(destination.destinationId,bundle,buildFirstNavOptions())
        }

        else if(jumpType == DriverClassFragmentDestination.Wrong.description) {
            val destination = DriverClassFragmentDestination.Wrong
            val id = intent.getIntExtra(StringCipher.encrypt(""), 1)
            // Unlike the Entry branches, only an id is read here, with no type.
            viewModel.getQuestionsByTypeAll(id)
            // 使用 Bundle 传值
            val bundle = Bundle().apply {
                putSerializable(StringCipher.encrypt(""), item)
            }
            navController.navigate(destination.destinationId,bundle,buildFirstNavOptions())
        }
        else if(jumpType == DriverClassFragmentDestination.Entry1.description){
            val destination = DriverClassFragmentDestination.Entry1

            val id = intent.getIntExtra(StringCipher.encrypt(""), 1)
            val type = intent.getIntExtra(StringCipher.encrypt(""), 1)
            viewModel.getQuestionsByType(id,type)
            // 使用 Bundle 传值
            val bundle = Bundle().apply {
                putSerializable(StringCipher.encrypt(""), item)
            }
            navController.navigate(destination.destinationId,bundle,buildFirstNavOptions())
        }


        else if(jumpType == DriverClassFragmentDestination.Skill1.description){
            val destination = DriverClassFragmentDestination.Skill1
            val id = intent.getIntExtra(StringCipher.encrypt(""), 1)
            val bundle = Bundle().apply {
                putInt(StringCipher.encrypt(""), id)
                putSerializable(StringCipher.encrypt(""), item)
            }
            navController.navigate(destination.destinationId,bundle,buildFirstNavOptions())
        }

        else if(jumpType == DriverClassFragmentDestination.Wrong1.description) {
            val destination = DriverClassFragmentDestination.Wrong1
            val id = intent.getIntExtra(StringCipher.encrypt(""), 1)
            viewModel.getQuestionsByTypeAll(id)
            // 使用 Bundle 传值
            val bundle = Bundle().apply {
                putSerializable(StringCipher.encrypt(""), item)
            }
            navController.navigate(destination.destinationId,bundle,buildFirstNavOptions())
        }
        else if(jumpType == DriverClassFragmentDestination.Entry2.description){
            val destination = DriverClassFragmentDestination.Entry2

            val id = intent.getIntExtra(StringCipher.encrypt(""), 1)
            val type = intent.getIntExtra(StringCipher.encrypt(""), 1)
            viewModel.getQuestionsByType(id,type)
            // 使用 Bundle 传值
            val bundle = Bundle().apply {
                putSerializable(StringCipher.encrypt(""), item)
            }
            navController.navigate(destination.destinationId,bundle,buildFirstNavOptions())
        }
        else if(jumpType == DriverClassFragmentDestination.Skill2.description){
            val destination = DriverClassFragmentDestination.Skill2
            val id = intent.getIntExtra(StringCipher.encrypt(""), 1)
            val bundle = Bundle().apply {
                putInt(StringCipher.encrypt(""), id)
                putSerializable(StringCipher.encrypt(""), item)
            }
            navController.navigate(destination.destinationId,bundle,buildFirstNavOptions())
        }

        else if(jumpType == DriverClassFragmentDestination.Wrong2.description) {
            val destination = DriverClassFragmentDestination.Wrong2
            val id = intent.getIntExtra(StringCipher.encrypt(""), 1)
            viewModel.getQuestionsByTypeAll(id)
            // 使用 Bundle 传值
            val bundle = Bundle().apply {
                putSerializable(StringCipher.encrypt(""), item)
            }
            navController.navigate(destination.destinationId,bundle,buildFirstNavOptions())
        }
    }
    /**
     * popUpTo with inclusive = true pops the back stack up to and including ExerciseEntryFragment
     * when it is on the stack, so pressing back from the new destination does not return to it;
     * when it is not on the stack the option changes nothing.
     */
    private fun buildFirstNavOptions(): NavOptions {
        return navOptions {
            popUpTo(R.id.ExerciseEntryFragment) {
                inclusive = true
            }
        }
    }


}
