package com.gardenor.util.screen

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Screen density type: one of [TV], [LDPI], [MDPI], [HDPI], [XHDPI], [XXHDPI], [XXXHDPI]
 * or [DEFAULT] for any other density.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DpiTypes
