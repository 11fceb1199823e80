package com.gardenor.util.network

/**
 * The network in use. type: 0 = mobile, 1 = wifi, 2 = other, -1 = none. networkClass is "2G" to
 * "5G" for a mobile network, name the operator or the wifi name.
 */
data class NetworkInfo(
    val type: Int,
    val networkClass: String?,
    val name: String?,
    val isConnected: Boolean,
) {
    companion object {
        @JvmField
        val NO_NETWORK = NetworkInfo(-1, null, null, false)
    }
}
