/*
 * Login request body with identifier and password, both nullable and null by default.
 */
package com.gardenor.optimusprime.api

import com.google.gson.annotations.SerializedName

class LoginUserInfo(
        @SerializedName("identifier") var identifier: String? = null,
        @SerializedName("password") var password: String? = null
)
