package com.gardenor.util.resource

/**
 * The largest power of 2 by which an image of width x height can be subsampled while both sides
 * stay at least reqWidth x reqHeight. Example: 4000 x 3000 for 1000 x 1000 gives 2.
 */
fun calculateInSampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
    var inSampleSize = 1
    if (height > reqHeight || width > reqWidth) {
        val halfHeight = height / 2
        val halfWidth = width / 2
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}
