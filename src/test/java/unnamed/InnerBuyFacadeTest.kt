/*
 * Calls the InnerBuyFacade entry points with collecting callbacks and checks which callbacks fire.
 */
package unnamed

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** In-app purchase through the SDK facade: nothing is bought, nothing is bound, and the user is no member. */
@RunWith(RobolectricTestRunner::class)
class InnerBuyFacadeTest {

    @Test
    fun ordersAndBindingAreRefusedAndTheUserIsNoMember() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val facade = InnerBuyFacade()
        val paid = ArrayList<String>()
        val refused = ArrayList<String>()
        val order = InnerBuyFacade.OrderConfig("", 1, null)

        // The assertions right after these calls expect every callback to have run by the time its
        // call returns.
        facade.createOrder(order, { paid.add(it.toString()) }, { refused.add(it) })
        facade.payOrder(activity, 2, order, { paid.add(it.toString()) }, { refused.add(it) })
        facade.fetchUserByPhone("", { paid.add(it) }, { refused.add(it) })
        var member: InnerBuyFacade.UserInfo2? = null
        facade.fetchUserInfo { member = it }

        assertTrue(paid.isEmpty())
        // Three refusals in all come from order creation, payment and phone lookup, and nothing is
        // paid.
        assertEquals(3, refused.size)
        // The user info callback still fires, and the user id it carries is 0.
        assertEquals(0L, member!!.userId)
    }
}
