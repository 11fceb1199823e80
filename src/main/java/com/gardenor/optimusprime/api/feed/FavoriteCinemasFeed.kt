/*
 * Gson model that wraps the theaters list of a favorite cinemas response.
 */
package com.gardenor.optimusprime.api.feed

import com.google.gson.annotations.SerializedName

data class FavoriteCinemasFeed(@SerializedName("theaters") val theaters: List<TheaterFeed>)
