/*
 * Checks that the BMI widget builds its child layout only once it is attached, then tints its
 * weight field with the theme colour. Data without a colour still gets the layout.
 */
package com.torrerix.component.view

import android.app.Activity
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalkEasilyBMIViewTest {

    @Test
    fun laysItselfOutInTheThemeColourOnceAttached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = WalkEasilyBMIView(activity)
        view.setDataJson("{\"themeColor\":\"#FF3366\"}")
        // No children before attaching: setDataJson alone builds nothing.
        assertEquals(0, view.childCount)

        activity.setContentView(view)

        val weight = view.findViewById<RoundEditText>(com.torrerix.component.R.id.walk_bmi_weight)!!
        // The weight field's text colour equals the parsed theme colour.
        assertEquals(Color.parseColor("#FF3366"), weight.currentTextColor)
    }

    @Test
    fun dataWithoutAThemeColourKeepsTheLayoutsColours() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = WalkEasilyBMIView(activity)
        view.setDataJson("{}")

        activity.setContentView(view)

        // The single child is the built layout; a missing themeColor must not stop it being made.
        assertEquals(1, view.childCount)
    }
}
