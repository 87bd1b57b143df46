/*
 * Feeds ViewFactory.createViewFromJson a JSON tree of widget names, name/value property pairs and
 * children, then checks the views it builds. The root "linearlayout" comes back as a
 * RoundLinearLayout whose orientation and layout width come from its properties. Each child's
 * layout properties land in the parent's LinearLayout.LayoutParams, so a "layout_weight" of "2"
 * reads back as weight 2.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.torrerix.component.view.RoundLinearLayout
import com.torrerix.component.view.RoundTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewFactoryTest {

    @Test
    fun aLayoutIsBuiltWithItsPropertiesAndItsChildrenInTheirParentsLayoutParams() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val json = """{"widget": "linearlayout", "properties": [
            {"name": "orientation", "value": "vertical"}, {"name": "layout_width", "value": "match_parent"}],
          "children": [
            {"widget": "round_textview", "properties": [{"name": "text", "value": "A"}, {"name": "layout_weight", "value": "2"}]},
            {"widget": "android.widget.Space", "properties": [{"name": "layout_height", "value": "8dp"}]}]}"""

        val layout = ViewFactory.createViewFromJson(activity, json) as RoundLinearLayout

        assertEquals(LinearLayout.VERTICAL, layout.orientation)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layout.layoutParams.width)
        assertEquals(2, layout.childCount)
        val text = layout.getChildAt(0) as RoundTextView
        assertEquals("A", text.text.toString())
        assertEquals(2f, (text.layoutParams as LinearLayout.LayoutParams).weight)
        // a widget name that is not registered is taken as the view's class name
        val space = layout.getChildAt(1)
        assertTrue(space is android.widget.Space)
        // The "8dp" value must equal 8.dp(), the same amount in pixels, so the check holds at any
        // screen density.
        assertEquals(8.dp(), space.layoutParams.height)
    }
}
