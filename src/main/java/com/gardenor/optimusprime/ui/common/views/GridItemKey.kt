/*
 * Returns its Int argument unchanged, so each index is its own key.
 */
package com.gardenor.optimusprime.ui.common.views

public object GridItemKey : Function1<Int, Any> {
  override operator fun invoke(p1: Int): Any = p1
}
