/*
 * Shows RedPacketRewardDialog with a title image URL and checks what its title view was asked to
 * load. Glide keeps its request as a tag on the target view, and the request's private model field
 * is read by reflection.
 */
package com.torrerix.page_step.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.SingleRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RedPacketRewardDialogTest {

    @Test
    fun aGivenTitleImageIsTheOneLoadedIntoTheTitle() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val title = "file:///title.png"
        val dialog = RedPacketRewardDialog(activity, "", title, "") { }
        dialog.show()

        val request = dialog.binding.topIv2.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as SingleRequest<*>
        assertEquals(View.VISIBLE, dialog.binding.topIv2.visibility)
        // The model is what Glide was asked to load, so it must equal the title passed to the
        // constructor.
        assertEquals(title, SingleRequest::class.java.getDeclaredField("model").apply { isAccessible = true }.get(request))
    }
}
