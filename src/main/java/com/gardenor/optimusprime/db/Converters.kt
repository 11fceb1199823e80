/*
 * Room type converters that store lists of payments, barcodes and remaining redemptions, and a
 * single entitlement, as JSON text via Gson. Each reader turns JSON it cannot read into an empty
 * list, or into null for the entitlement, instead of throwing.
 */
package com.gardenor.optimusprime.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.gardenor.optimusprime.model.Barcode
import com.gardenor.optimusprime.model.Entitlement
import com.gardenor.optimusprime.model.RedemptionRemaining
import com.gardenor.optimusprime.model.SummaryPayments

class Converters {

    /** Payments **/
    @TypeConverter
    fun paymentsToJson(value: List<SummaryPayments>?): String = Gson().toJson(value)

    /**
     * A null column or the text null makes Gson return null, so toList throws and the catch yields
     * an empty list; a null list written by paymentsToJson therefore comes back as an empty list.
     */
    @TypeConverter
    fun jsonToPayments(value: String?) = try {
        Gson().fromJson(value, Array<SummaryPayments>::class.java).toList()
    } catch (e: Exception) {
        arrayListOf<SummaryPayments>()
    }

    /** Barcode **/
    @TypeConverter
    fun barcodesToJson(value: List<Barcode>?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToBarcodes(value: String?) = try {
        Gson().fromJson(value, Array<Barcode>::class.java).toList()
    } catch (e: Exception) {
        arrayListOf<Barcode>()
    }

    /** Redemption Remaining **/
    @TypeConverter
    fun redemptionToJson(value: List<RedemptionRemaining>?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToRedemption(value: String?) = try {
        Gson().fromJson(value, Array<RedemptionRemaining>::class.java).toList()
    } catch (e: Exception) {
        arrayListOf<RedemptionRemaining>()
    }

    /** Entitlement **/

    @TypeConverter
    fun entitlementToJson(value: Entitlement?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToEntitlement(value: String): Entitlement? =
        try {
            // If Gson returns null for null JSON, the cast throws, and the catch turns that into
            // null as well.
            Gson().fromJson(value, Entitlement::class.java) as Entitlement
        }catch (e: Exception){
            null
        }
}
