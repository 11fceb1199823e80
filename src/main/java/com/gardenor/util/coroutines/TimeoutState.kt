package com.gardenor.util.coroutines

/**
 * Final is itself sealed so Done and Timeout can be matched together as the ending case.
 */
sealed class TimeoutState {
    /**
     * Beginning of flow
     */
    object Initial: TimeoutState()

    /**
     * Value in flow
     */
    data class Value<T>(val value: T): TimeoutState()

    /**
     * Final states of the flow
     */
    sealed class Final: TimeoutState() {
        /**
         * Flow is done.
         */
        object Done: Final()

        /**
         * Timeout.
         */
        object Timeout: Final()
    }
}
