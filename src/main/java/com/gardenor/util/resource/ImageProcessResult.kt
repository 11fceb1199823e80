package com.gardenor.util.resource

import java.io.File

/**
 * Different state for the image processing result.
 */
sealed class ImageProcessResult {

    /**
     * A successful result with a [file].
     */
    internal data class Success(val file: File) : ImageProcessResult()
    /**
     * An error result with the [originFile] and the error [code].
     */
    internal data class Error(
        val originFile: File,
        val code: Int,
        val error: Throwable? = null,
    ) : ImageProcessResult()
}
