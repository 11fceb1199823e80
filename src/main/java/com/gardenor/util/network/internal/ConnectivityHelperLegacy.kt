/*
 * Keeps a NetworkInfo value current through the older connectivity broadcast. At construction it
 * reads the active network once, then registers a receiver that replaces networkInfo whenever a
 * connectivity-change intent arrives. Both paths convert the platform object through the same
 * extension, so a null platform value becomes NetworkInfo.NO_NETWORK.
 */
package com.gardenor.util.network.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.gardenor.util.network.NetworkInfo

internal class ConnectivityHelperLegacy(context: Context) : ConnectivityHelperBase(context) {

    private val connectivityReceiver = object : BroadcastReceiver() {
        // A null intent or a missing EXTRA_NETWORK_INFO extra yields null here, which
        // toNetworkInfo turns into NO_NETWORK.
        override fun onReceive(context: Context?, intent: Intent?) {
            @Suppress("DEPRECATION")
            networkInfo = intent?.getParcelableExtra<android.net.NetworkInfo>(
                ConnectivityManager.EXTRA_NETWORK_INFO
            ).toNetworkInfo()
        }
    }

    init {
        @Suppress("DEPRECATION")
        if (connectivityManager != null) {
            networkInfo = connectivityManager?.activeNetworkInfo.toNetworkInfo()
            // The first value is read before registering, so networkInfo holds a value before any
            // broadcast comes in.
            context.registerReceiver(
                connectivityReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }

    // Network kinds: 0 = mobile, 1 = wifi, 2 = other
    @Suppress("DEPRECATION")
    private fun android.net.NetworkInfo?.toNetworkInfo() =
        when {
            this == null -> NetworkInfo.NO_NETWORK
            // Only the mobile case fills the second and third fields from networkClass and
            // operatorName; the other cases pass null for the second.
            type == ConnectivityManager.TYPE_MOBILE -> NetworkInfo(
                0,
                networkClass,
                operatorName,
                isConnected
            )
            type == ConnectivityManager.TYPE_WIFI -> NetworkInfo(
                1,
                null,
                wifiName,
                isConnected
            )
            else -> NetworkInfo(2, null, null, isConnected)
        }

    /**
     * Returns null when telephonyManager is null.
     */
    override fun getNetworkType() = telephonyManager?.networkType
}
