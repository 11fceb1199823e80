@file:JvmName("SensorKt")

package com.gardenor.util.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.core.content.getSystemService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Wrapper around [SensorManager.getDefaultSensor] and then [SensorManager.registerListener] handling unregister.
 * @param type the sensor type passed to [SensorManager.getDefaultSensor]
 * @param rate [SensorManager.SENSOR_DELAY_NORMAL], [SensorManager.SENSOR_DELAY_GAME] etc.
 * @return a [Flow] with [SensorEvent] if the device has the required [type] or null.
 */
fun Context.getSensorFlow(type: Int, rate: Int = SensorManager.SENSOR_DELAY_NORMAL): Flow<SensorEvent>? {
    // This returns null rather than an empty flow when the service or sensor is missing, so
    // callers can tell absence apart.
    val sensorManager = getSystemService<SensorManager>() ?: return null
    val sensor = sensorManager.getDefaultSensor(type) ?: return null
    return callbackFlow {
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: android.hardware.SensorEvent?) {
                if (event != null) {
                    // trySend never suspends inside the callback; when the channel buffer is full,
                    // the event is dropped.
                    trySend(SensorEvent.Changed(event))
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                if (sensor != null) {
                    trySend(SensorEvent.Accuracy(sensor, accuracy))
                }
            }
        }
        // The callbackFlow body runs once per collector, so each collection registers its own
        // listener.
        sensorManager.registerListener(listener, sensor, rate)

        // This keeps the flow open until the collector cancels, then unregisters so no listener
        // outlives the collection.
        awaitClose {
            sensorManager.unregisterListener(listener)
        }
    }
}

fun Context.isSensorAvailable(type: Int) = getSystemService<SensorManager>()?.getDefaultSensor(type) != null
