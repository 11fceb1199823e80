/*
 * Wraps platform sensor callbacks as values: Changed holds one reading and Accuracy an accuracy
 * change, both under one sealed parent so a when over them needs no else branch.
 */
package com.gardenor.util.sensor

import android.hardware.Sensor

sealed class SensorEvent {
    data class Changed(
            val sensor: Sensor,
            val accuracy: Int,
            val timestamp: Long,
            val values: FloatArray,
    ) : SensorEvent() {
        /**
         * Copies values so later writes to the source event's array cannot alter this Changed.
         */
        constructor(event: android.hardware.SensorEvent) : this(
                sensor = event.sensor,
                timestamp = event.timestamp,
                values = event.values.copyOf(),
                accuracy = event.accuracy
        )

        /**
         * Compares values by content, because the generated data class equals would compare the
         * FloatArray by reference; hashCode below also uses content so equal events hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Changed
            if (sensor != other.sensor) return false
            if (accuracy != other.accuracy) return false
            if (timestamp != other.timestamp) return false
            if (!values.contentEquals(other.values)) return false
            return true
        }

        override fun hashCode(): Int {
            var result = sensor.hashCode()
            result = 31 * result + accuracy
            result = 31 * result + timestamp.hashCode()
            result = 31 * result + values.contentHashCode()
            return result
        }
    }
    data class Accuracy(val sensor: Sensor, val accuracy: Int) : SensorEvent()
}
