/*
 * A shared focus-change handler that ignores the Boolean it receives.
 */
package com.gardenor.optimusprime.ui.common.views

public object BaseInputTextOnFocusChange : Function1<Boolean, Unit> {
  override operator fun invoke(p1: Boolean) {
  }
}
