/*
 * Captures the visibility at creation and, when invoked, passes the inverted value to the
 * callback.
 */
package com.gardenor.optimusprime.ui.common.views

internal class TogglePasswordVisibilityClick(
  private val onShowPasswordButtonClick: Function1<Boolean, Unit>,
  private val showPassword: Boolean
) : Function0<Unit> {
  override operator fun invoke() {
    // For example, showPassword true calls the callback with false.
    onShowPasswordButtonClick(!showPassword)
  }
}
