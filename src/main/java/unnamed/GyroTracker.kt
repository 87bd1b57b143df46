/*
 * Forwards gyroscope readings to the listener after cutting each axis down to an int. The factory
 * only builds a new tracker, so the caller registers it with a SensorManager.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.lang.ref.WeakReference

/**
 * Gyroscope listener: whoever registers it gets [AdSlot2.onShakeDetected] with the rotation
 * rates (whole rad/s) each time one of them reaches 1.
 */
class GyroTracker private constructor(context: Context?, private val listener: AdSlot2) : SensorEventListener {
    @JvmField
    var contextRef: WeakReference<Context>? = if (context == null) null else WeakReference(context)
    @JvmField
    var sensorManager: SensorManager? = null

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor?.type != Sensor.TYPE_GYROSCOPE || event.values.size < 3) {
            return
        }
        // toInt truncates toward zero, so rates between -1 and 1 become 0; a reading of 1.7, 0.2,
        // -2.3 reaches the listener as 1, 0, -2, and 0.9, -0.4, 0.5 is dropped.
        val x = event.values[0].toInt()
        val y = event.values[1].toInt()
        val z = event.values[2].toInt()
        if (x != 0 || y != 0 || z != 0) {
            listener.onShakeDetected(x, y, z)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context?, listener: AdSlot2): GyroTracker = GyroTracker(context, listener)
    }
}
