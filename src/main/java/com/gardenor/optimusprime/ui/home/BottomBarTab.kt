/*
 * Holds the string keys naming the bottom bar tabs; "theater" and "theaters" are distinct keys.
 */
package com.gardenor.optimusprime.ui.home

object BottomBarTab {
    const val TAB_MOVIES = "movies"
    const val TAB_CUSTOM = "new"
    const val TAB_THEATER = "theater"
    const val TAB_THEATERS = "theaters"
    const val TAB_EVENTS = "events"
    const val TAB_ACCOUNT = "account"
}
