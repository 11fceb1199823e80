package com.gardenor.util.resource

import androidx.work.Data
import androidx.work.WorkInfo
import java.io.File

/**
 * isTerminal marks the last state a work reports. Result, Cancel and Error are terminal; the
 * deprecated Success is not.
 */
sealed class ImageProcessingState(val isTerminal: Boolean) {

    object Processing : ImageProcessingState(false)

    @Deprecated("Use Result or Cancel instead")
    data class Success(val files: List<File>) : ImageProcessingState(false)

    /**
     * A state reported when processing is done for all entry
     * [files] maps to the output files which are ordered such as a failed work does not change the order of the output
     * When an entry's processing fails, the corresponding output is null
     */
    data class Result(val files: List<File?>) : ImageProcessingState(true)

    /**
     * A state representing the cancellation of the WorkRequest
     */
    object Cancel : ImageProcessingState(true)

    /**
     * A state representing an error during processing
     * @param errorState the state of the work that failed
     * @param outputData data containing details about the error
     */
    data class Error(val errorState: WorkInfo.State, val outputData: Data) : ImageProcessingState(true) {
        /**
         * Null when the failed work wrote no output paths.
         */
        val outputPaths = outputData.getStringArray("com.gardenor.core.util.image.outputFilePaths")
        /**
         * Falls back to an empty array, so callers can iterate error codes without a null check.
         */
        val errorCodes = outputData.getIntArray("errorCode") ?: intArrayOf()
    }
}
