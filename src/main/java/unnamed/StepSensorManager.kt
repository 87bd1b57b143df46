/*
 * Registers sensor listeners and forwards readings to callbacks. startDetector passes the raw
 * step-counter value through. startCounter adds each step-detector value to stepCount, which
 * starts at the caller's total, and reports the running sum. Both start calls overwrite the shared
 * sensorManager, and each stop call unregisters only its own listener.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.widget.Toast

object StepSensorManager {

    private var sensorManager: SensorManager? = null
    private var stepDetectorListener: SensorEventListener? = null
    private var stepCounterListener: SensorEventListener? = null
    var stepCount: Int = 0

    fun startDetector(context: Context, onStepDetected: (Int) -> Unit) {
        stepDetectorListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // Only step-counter events are forwarded, and the reading is truncated to Int.
                if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
                    onStepDetected(event.values[0].toInt())
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }
        }

        sensorManager = context.getSystemService("".encrypt()) as SensorManager
        val stepSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        // Without a matching sensor a toast is shown and no listener is registered.
        if (stepSensor == null) {
            Toast.makeText(context, "".encrypt(), Toast.LENGTH_SHORT).show()
        } else {
            sensorManager?.registerListener(
                stepDetectorListener,
                stepSensor,
                SensorManager.SENSOR_DELAY_FASTEST
            )
        }
    }

    fun stopDetector() {
        stepDetectorListener?.let {
            sensorManager?.unregisterListener(it)
        }
    }

    fun startCounter(context: Context, accumulatedStepCount: Int, onStepCounted: (Int) -> Unit) {
        // Starting from the caller's total lets counting resume: with 120 accumulated and two
        // events of 1.0, the callbacks receive 121, then 122.
        stepCount = accumulatedStepCount
        stepCounterListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                if (event.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
                    val addend = event.values[0].toInt()
                    stepCount += addend
                    onStepCounted(stepCount)
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }
        }

        sensorManager = context.getSystemService("".encrypt()) as SensorManager
        val stepSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        if (stepSensor == null) {
            Toast.makeText(context, "".encrypt(), Toast.LENGTH_SHORT).show()
        } else {
            sensorManager?.registerListener(
                stepCounterListener,
                stepSensor,
                SensorManager.SENSOR_DELAY_FASTEST
            )
        }
    }

    /**
     * Unregistering leaves stepCounterListener and stepCount as they are; a later startCounter
     * replaces both.
     */
    fun stopCounter() {
        stepCounterListener?.let {
            sensorManager?.unregisterListener(it)
        }
    }
}
