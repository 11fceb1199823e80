/*
 * Pairs an event with its event type in one value.
 */
package com.gardenor.optimusprime.model

data class EventWithType(
        val event: Event,

        val type: EventType
)
