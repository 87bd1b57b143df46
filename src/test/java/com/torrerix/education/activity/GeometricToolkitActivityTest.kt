/*
 * Checks that the GeometricToolkitView tile opens GeometricToolkitActivity and that the toolkit
 * computes and validates shapes. openFromTheTile renders the tile from a JSON look with four nav
 * entries, clicks it, and returns the recorded intent, which each test uses to start the toolkit.
 * The ShapeType checks call compute directly; it returns a pair of numbers, or null for lengths
 * that make no shape.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.R
import com.torrerix.education.view.GeometricShapeView.ShapeType
import com.torrerix.education.view.GeometricToolkitView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GeometricToolkitActivityTest {

    private val json = "{\"themeColor\":\"#3366FF\",\"mainBgColor\":\"#EEF2FF\",\"navList\":[" +
        "{\"title\":\"circle\"},{\"title\":\"square\"},{\"title\":\"rectangle\"},{\"title\":\"triangle\"}]}"

    private fun openFromTheTile(): Intent {
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tile = GeometricToolkitView(home)
        tile.setDataJson(json)
        tile.render()
        // Clicking the tile's main view records the toolkit intent on the host activity rather
        // than starting it.
        tile.findViewById<View>(R.id.geometricMain)!!.performClick()
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun theTileOpensTheToolkitWhichMeasuresACircle() {
        val intent = openFromTheTile()
        assertEquals(GeometricToolkitActivity::class.java.name, intent.component!!.className)
        val toolkit = Robolectric.buildActivity(GeometricToolkitActivity::class.java, intent).setup().get()

        // No shape is chosen, so this relies on the circle being the shape the toolkit opens with.
        toolkit.findViewById<EditText>(R.id.inputA)!!.setText("1")
        toolkit.findViewById<View>(R.id.compute)!!.performClick()

        // With radius 1, the area is π ≈ 3.14 and the circumference 2π ≈ 6.28, both formatted into
        // the result string.
        assertEquals(toolkit.getString(R.string.education_geometric_result, "3.14", "6.28"), toolkit.findViewById<TextView>(R.id.output)!!.text.toString())
        // A circle needs only one length, so the second input box stays hidden.
        assertEquals(View.GONE, toolkit.findViewById<View>(R.id.inputBoxB)!!.visibility)
    }

    @Test
    fun lengthsThatMakeNoShapeAreRefused() {
        val toolkit = Robolectric.buildActivity(GeometricToolkitActivity::class.java, openFromTheTile()).setup().get()
        // Computing with no length typed must raise the invalid toast and leave the output empty.
        toolkit.findViewById<View>(R.id.compute)!!.performClick()
        assertEquals(toolkit.getString(R.string.education_geometric_invalid), ShadowToast.getTextOfLatestToast())
        assertEquals("", toolkit.findViewById<TextView>(R.id.output)!!.text.toString())

        // Sides 1, 2 and 3 make no triangle because 1 + 2 equals 3, so compute returns null.
        assertNull(ShapeType.TRIANGLE.compute(listOf(1.0, 2.0, 3.0)))
        // A 3-4-5 right triangle has area 3 × 4 / 2 = 6, which is the pair's first value.
        assertEquals(6.0, ShapeType.TRIANGLE.compute(listOf(3.0, 4.0, 5.0))!!.first, 1e-9)
        assertNotNull(ShapeType.RECTANGLE.compute(listOf(2.0, 3.0)))
        // For a 2 by 3 rectangle, the pair's second value is the perimeter, 2 × (2 + 3) = 10.
        assertEquals(10.0, ShapeType.RECTANGLE.compute(listOf(2.0, 3.0))!!.second, 1e-9)
    }
}
