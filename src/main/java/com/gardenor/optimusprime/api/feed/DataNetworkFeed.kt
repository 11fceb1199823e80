/*
 * Wraps a network result as one of three variants: a single item, a list, or an error with a code
 * and message. Callers check isError or isSuccess first, then read the matching accessor.
 */
package com.gardenor.optimusprime.api.feed

sealed class DataNetworkFeed<T> {

    data class SingleData<T>(val singleData: T) : DataNetworkFeed<T>()

    data class Data<T>(val data: List<T>) : DataNetworkFeed<T>()

    data class NetworkError<T>(val code: Int, val message: String) : DataNetworkFeed<T>()

    fun isError(): Boolean = this is NetworkError

    val isSuccess: Boolean get() = !isError()

    /**
     * Call only on a Data result; any other variant makes the cast throw ClassCastException.
     */
    fun data(): List<T> {
        return (this as Data).data
    }

    fun singleData(): T {
        return (this as SingleData).singleData
    }

    fun error(): NetworkError<T> {
        return (this as NetworkError)
    }
}
