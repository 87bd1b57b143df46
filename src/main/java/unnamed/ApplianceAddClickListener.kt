/*
 * Click listener that stores the arguments for one appliance entry and passes them, with the
 * clicked view, to the static AppliancesAddActivity.onApplianceClick on each click.
 */
package unnamed

import android.view.View
import com.torrerix.component.activity.AppliancesAddActivity
import kotlin.jvm.internal.Ref

class ApplianceAddClickListener: View.OnClickListener {
    val activity: AppliancesAddActivity
    val groupId: Int
    val childId: Int
    val position: Int
    /**
     * The three IntRef fields hold shared mutable boxes, so any change made through them is
     * visible to later clicks and to other holders of the same refs.
     */
    val countRef: Ref.IntRef
    val tempRef: Ref.IntRef
    val flagRef: Ref.IntRef

    constructor(
        activity: AppliancesAddActivity,
        groupId: Int,
        childId: Int,
        position: Int,
        countRef: Ref.IntRef,
        tempRef: Ref.IntRef,
        flagRef: Ref.IntRef
    ) : super() {
        this.activity = activity
        this.groupId = groupId
        this.childId = childId
        this.position = position
        this.countRef = countRef
        this.tempRef = tempRef
        this.flagRef = flagRef
    }

    override fun onClick(v: View?) {
        AppliancesAddActivity.onApplianceClick(activity, groupId, childId, position, countRef, tempRef, flagRef, v)
    }
}
