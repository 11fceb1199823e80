/*
 * Identifier kinds a login accepts: phone number, mail, or either.
 */
package com.gardenor.optimusprime.ui.account.login

enum class LoginMethod {
    PHONE,
    MAIL,
    BOTH
}
