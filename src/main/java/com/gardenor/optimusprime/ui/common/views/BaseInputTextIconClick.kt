/*
 * A shared stateless click handler whose invoke does nothing when called.
 */
package com.gardenor.optimusprime.ui.common.views

public object BaseInputTextIconClick : Function0<Unit> {
  override operator fun invoke() {
  }
}
