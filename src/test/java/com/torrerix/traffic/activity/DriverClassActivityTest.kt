/*
 * Seeds two order questions tagged with a unique prefix into the database and opens
 * DriverClassActivity as the driving class widget does. It then drives DriverExerciseViewModel
 * through loading, one right and one wrong answer, the entry page's counts, and deleting the wrong
 * answer. Database work runs on other threads, so each step is followed by waitForMain on the view
 * model's state. The tag keeps other rows in the shared database out of the lookups.
 */
package com.torrerix.traffic.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.database.driverQuestion.DriverOrderQuestion
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.viewmodel.DriverExerciseViewModel
import com.torrerix.traffic.waitForMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DriverClassActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun answeringPracticeQuestionsScoresThemAndTheWrongOneLeavesTheWrongListWhenDeleted() {
        DatabaseProvider.setContext(app)
        // nanoTime makes the tag unique per run, so rows from earlier runs don't match
        // startsWith(tag).
        val tag = "practice-${System.nanoTime()}"
        runBlocking(Dispatchers.IO) { DatabaseProvider.driverOrderQuestionDao.insertAll(
            listOf(
                DriverOrderQuestion(question = "$tag-a", optionList = listOf("a", "b", "c", "d"), answer = 2, sub = 1),
                DriverOrderQuestion(question = "$tag-b", optionList = listOf("right", "wrong"), answer = 1, sub = 1)
            )
        ) }
        // The class opens as the driving class widget opens it, with the widget's look
        val lesson = DriverLessonViewData().apply { bgColorStart = "#FFFFFF"; bgColorEnd = "#EEEEEE" }
        val activity = Robolectric.buildActivity(
            DriverClassActivity::class.java, Intent(app, DriverClassActivity::class.java).putExtra("", lesson)
        ).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.driver_class_nav_host_fragment) as NavHostFragment
        // The nav graph opens on the exercise entry page.
        assertEquals(R.id.ExerciseEntryFragment, navHost.navController.currentDestination?.id)

        val viewModel = ViewModelProvider(activity)[DriverExerciseViewModel::class.java]
        viewModel.getQuestionsByType(1, 1)
        waitForMain { viewModel.orderQuestions.value.count { it.question.startsWith(tag) } == 2 }
        val indexA = viewModel.orderQuestions.value.indexOfFirst { it.question == "$tag-a" }
        val indexB = viewModel.orderQuestions.value.indexOfFirst { it.question == "$tag-b" }
        // Option 2 is a's answer but not b's (b's is 1), so a's firstResult becomes 1 (right) and
        // b's 2 (wrong).
        viewModel.selectOption(indexA, 2)
        viewModel.selectOption(indexB, 2)
        waitForMain { viewModel.orderQuestions.value[indexB].firstResult == 2 && viewModel.orderQuestions.value[indexA].firstResult == 1 }
        // myAnswer keeps the option chosen, right or wrong.
        assertEquals(2, viewModel.orderQuestions.value[indexB].myAnswer)

        // The entry page counts what was answered and how much of it wrongly
        navHost.navController.navigate(R.id.ExerciseEntryFragment)
        // Runs the navigation so the entry fragment's view exists.
        shadowOf(Looper.getMainLooper()).idle()
        val entry = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        val questions = viewModel.orderQuestions.value
        // done counts every question with a first result and wrong those with 2; the loaded list
        // may hold other rows, so the expected numbers come from the list itself.
        assertEquals(questions.count { it.firstResult != 0 }.toString(), entry.findViewById<TextView>(R.id.done)!!.text.toString())
        assertEquals(questions.count { it.firstResult == 2 }.toString(), entry.findViewById<TextView>(R.id.wrong)!!.text.toString())

        val wrongId = questions[indexB].id
        // Deleting from the wrong list resets firstResult to 0 in the view model and myAnswer to 0
        // in the stored row.
        viewModel.deleteWrongQuestion(1, wrongId)
        waitForMain { viewModel.orderQuestions.value[indexB].firstResult == 0 }
        val stored = runBlocking { DatabaseProvider.driverOrderQuestionDao.getQuestionsByType(1).first() }.first { it.id == wrongId }
        assertEquals(0, stored.myAnswer)
    }
}
