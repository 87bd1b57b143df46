/*
 * Forwards each click on a view to AddLuggageActivity.onLuggageClick, along with the clicked view.
 * It also passes the activity, a shared Runnable reference, six integer lists and a string array,
 * all captured when the listener is built, so one listener carries all the state that handler
 * needs.
 */
package unnamed

import android.view.View
import com.page.travel.activity.AddLuggageActivity
import kotlin.jvm.internal.Ref

class AddLuggageClickListener(
    val activity: AddLuggageActivity, val sharedRef: Ref.ObjectRef<Runnable>,
    val firstList: MutableList<Int>, val secondList: MutableList<Int>,
    val thirdList: MutableList<Int>, val fourthList: MutableList<Int>,
    val fifthList: MutableList<Int>, val sixthList: MutableList<Int>,
    val strings: Array<String>
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        AddLuggageActivity.onLuggageClick(
            activity,
            sharedRef,
            firstList,
            secondList,
            thirdList,
            fourthList,
            fifthList,
            sixthList,
            strings,
            v
        )
    }
}
