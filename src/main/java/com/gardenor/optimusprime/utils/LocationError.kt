/*
 * Reasons a location lookup can fail, plus NO_ERROR for success.
 */
package com.gardenor.optimusprime.utils

enum class LocationError { PERMISSION_DENIED, GPS_INACTIVE, NO_LOCATION_AVAILABLE, NO_ERROR }
