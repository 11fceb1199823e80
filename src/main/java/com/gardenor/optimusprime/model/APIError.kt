/*
 * Error body from the API; the flag is set when the type string names a required password change.
 */
package com.gardenor.optimusprime.model

class APIError(
    var type: String,
    var title: String,
    var status: Int
) {
    val haveToChangePassword = type == "MustChangePasswordException"
}
