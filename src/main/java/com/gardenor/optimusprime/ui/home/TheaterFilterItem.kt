/*
 * A filter row in theater lists, with null theater and TYPE_FILTER.
 */
package com.gardenor.optimusprime.ui.home

class TheaterFilterItem : TheaterListFilterItem()
