/*
 * Customer details body sent as name, email and zipCode, each empty by default.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class Customer(
        @SerializedName("name") var name: String = "",
        @SerializedName("email") var email: String = "",
        @SerializedName("zipCode") var zipCode: String = "")
