/*
 * Kinds of seat state a legend entry can show.
 */
package com.gardenor.optimusprime.ui.common.custom.seatlayout

enum class LegendType {
    SELECTED,
    AVAILABLE,
    UNAVAILABLE,
    WHEELCHAIR,
    COMPANION
}
