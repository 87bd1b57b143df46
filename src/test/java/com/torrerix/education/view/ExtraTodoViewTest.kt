package com.torrerix.education.view

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.activity.ExtraTodoAddActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.databinding.EducationItemExtraTodoBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExtraTodoViewTest {

    @Test
    fun aTodoRowShowsItsTodoAndOpensItForEditing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ExtraTodoView(activity)
        view.setDataJson("{\"themeColor\":\"#3366FF\",\"surfaceColor\":\"#FFFFFF\",\"containerColor\":\"#EEEEEE\",\"tipTextColor\":\"#999999\"}")
        val binder = TodoAdapterBinder(view)
        val row = EducationItemExtraTodoBinding.inflate(LayoutInflater.from(activity))
        val todo = ExtraTodoEntity(id = 3, title = "dentist", place = "clinic", startMillis = 1_000, endMillis = 2_000, description = "")

        binder(BindingAdapter(EducationItemExtraTodoBinding::inflate, binder), row, todo, 0)

        assertEquals("dentist", row.title.text.toString())
        assertEquals("clinic", row.place.text.toString())
        // The description is an empty string, and the row hides it with GONE.
        assertEquals(View.GONE, row.description.visibility)
        row.root.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ExtraTodoAddActivity::class.java.name, next.component!!.className)
        assertEquals(todo, next.getSerializableExtra(""))
    }
}
