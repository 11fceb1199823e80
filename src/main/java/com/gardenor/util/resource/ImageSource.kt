package com.gardenor.util.resource

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Where the image of an [ImageIntentInfo] comes from: [CAMERA], written by the camera app into the
 * info's file, or [GALLERY], returned as a content uri in the result.
 */
@IntDef(ImageSource.CAMERA, ImageSource.GALLERY)
@Retention(AnnotationRetention.SOURCE)
annotation class ImageSource {
    companion object {
        const val CAMERA = 0
        const val GALLERY = 1
    }
}
