/*
 * LingDongChargeModule turns battery-changed broadcasts into LingDongChargeData, which observers
 * receive through addObserver. The level is scaled to a percentage, and the plugged extra becomes
 * a charging flag. For example, 40 of 50 on AC gives (80, 1), and 20 of 100 unplugged gives (20,
 * 0). chargeData keeps the last value. LingDongSdk.init runs first so the module is set up to
 * receive the broadcasts.
 */
package com.valmefen.dong.charge

import android.content.Intent
import android.os.BatteryManager

import androidx.lifecycle.Observer

import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.LingDongChargeData

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LingDongChargeModuleTest {

    @Test
    fun batteryBroadcastsReachTheObserverAsLevelAndChargingState() {
        val app = RuntimeEnvironment.getApplication()
        LingDongSdk.init(app)
        val seen = ArrayList<Any>()
        val observer = Observer<Any> { seen.add(it) }
        LingDongChargeModule.getInstance().addObserver(observer)

        app.sendBroadcast(battery(level = 40, scale = 50, plugged = BatteryManager.BATTERY_PLUGGED_AC))
        app.sendBroadcast(battery(level = 20, scale = 100, plugged = 0))
        // Delivery is expected only after the main looper runs. It is idled before the observer is
        // removed and the seen values are read.
        ShadowLooper.idleMainLooper()
        LingDongChargeModule.getInstance().removeObserver(observer)

        // Values are read from the end, so any earlier entries in seen do not shift the checks.
        assertEquals(LingDongChargeData(80, 1), seen[seen.size - 2])
        assertEquals(LingDongChargeData(20, 0), seen.last())
        assertEquals(LingDongChargeData(20, 0), LingDongChargeModule.getInstance().chargeData)
    }

    private fun battery(level: Int, scale: Int, plugged: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level)
        .putExtra(BatteryManager.EXTRA_SCALE, scale)
        .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
}
