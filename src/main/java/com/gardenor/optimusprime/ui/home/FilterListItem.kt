/*
 * A list row for the filter header, with no movie attached.
 */
package com.gardenor.optimusprime.ui.home

class FilterListItem : MovieListFilterItem()
