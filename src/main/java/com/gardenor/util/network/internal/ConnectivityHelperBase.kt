/*
 * Shared base for tracking the device's network. It looks up the connectivity, telephony and wifi
 * services once and exposes the latest NetworkInfo both as a plain value and as a StateFlow. It
 * also gives subclasses derived readings: operator name, wifi name and mobile generation.
 * Subclasses write networkInfo, which pushes the value into the flow; until they do, it reads
 * NO_NETWORK.
 */
package com.gardenor.util.network.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.gardenor.util.network.NetworkInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the current [NetworkInfo]; subclasses keep it up to date from the system.
 */
internal abstract class ConnectivityHelperBase(context: Context) {

    protected val connectivityManager: ConnectivityManager? =
        ContextCompat.getSystemService(context, ConnectivityManager::class.java)

    protected val telephonyManager: TelephonyManager? =
        ContextCompat.getSystemService(context, TelephonyManager::class.java)

    /**
     * Looked up on the application context. Any of these services may be null, and operatorName or
     * wifiName then give null.
     */
    private val wifiManager: WifiManager? =
        ContextCompat.getSystemService(context.applicationContext, WifiManager::class.java)

    /**
     * A StateFlow ignores a write equal to its current value, and NetworkInfo is a data class, so
     * collectors see only actual changes.
     */
    private val networkInfoState = MutableStateFlow(NetworkInfo.NO_NETWORK)

    val networkInfoFlow: StateFlow<NetworkInfo> get() = networkInfoState

    var networkInfo: NetworkInfo
        get() = networkInfoState.value
        protected set(value) {
            networkInfoState.value = value
        }

    protected val operatorName: String?
        get() = telephonyManager?.networkOperatorName

    @Suppress("DEPRECATION")
    protected val wifiName: String?
        get() = wifiManager?.connectionInfo?.ssid

    /**
     * "2G" to "5G" from the mobile network type; null when it is unknown.
     */
    protected val networkClass: String?
        get() = when (getNetworkType()) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
            // IWLAN is grouped with LTE as 4G.
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> null
        }

    /**
     * Subclasses supply the raw TelephonyManager network type. A null or unlisted value makes
     * networkClass null; NETWORK_TYPE_NR, for example, gives "5G".
     */
    abstract fun getNetworkType(): Int?
}
