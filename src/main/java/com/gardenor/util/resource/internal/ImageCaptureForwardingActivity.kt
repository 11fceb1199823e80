/*
 * Runs an image pick as a short-lived activity. onCreate launches the camera or gallery intent
 * from the ImageCaptureInput extra. onImageResult turns the outcome into a local file and enqueues
 * a one-time ImageProcessingWorker for it, then finishes at once with the work's UUID. The caller
 * follows that work through WorkManager, not through this activity. The worker reads its limits
 * and file paths back from the Data that toWorkData writes, so the keys on both sides must match.
 * Gallery images, and camera images known only by uri, are copied into the cache directory first.
 */
package com.gardenor.util.resource.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.gardenor.util.application.findBestCacheDir
import com.gardenor.util.io.safeCopyTo
import com.gardenor.util.resource.ImageCaptureInput
import com.gardenor.util.resource.ImageProcessResult
import com.gardenor.util.resource.ImageSource
import java.io.File
import java.util.UUID

/**
 * Starts the camera or gallery intent of an [ImageCaptureInput], then hands the image to an
 * [ImageProcessingWorker] and returns that work's id ("com.gardenor.core.util.IMAGE_WORK_ID").
 * A cancelled pick, or an image that can't be read, returns RESULT_CANCELED.
 */
class ImageCaptureForwardingActivity : ComponentActivity() {

    /**
     * Read lazily from the launching intent. It is null when the extra is missing, which makes
     * onCreate cancel at once.
     */
    private val input: ImageCaptureInput? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_INPUT, ImageCaptureInput::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_INPUT)
        }
    }

    /**
     * Registered as a field, before the activity is created, as the Activity Result API requires.
     * This is what lets a result reach onImageResult after a recreation.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onImageResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the launch is already pending and its result comes to the launcher
        if (savedInstanceState == null) {
            val input = input
            if (input == null) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            } else {
                launcher.launch(input.imageInfo.intent)
            }
        }
    }

    private fun onImageResult(result: ActivityResult) {
        val input = input
        val imageFile = if (result.resultCode == Activity.RESULT_OK && input != null) {
            val info = input.imageInfo
            // Camera output is used in place when the info has a file; only otherwise is its uri
            // copied into the cache.
            if (info.source == ImageSource.CAMERA) {
                info.file ?: info.uri?.let(::copyToCache)
            } else {
                // The gallery's content uri is copied because the worker reads plain file paths. A
                // result without a uri cancels.
                result.data?.data?.let(::copyToCache)
            }
        } else null

        if (input != null && imageFile != null) {
            val request = OneTimeWorkRequest.Builder(ImageProcessingWorker::class.java)
                .setInputData(input.toWorkData(imageFile))
                .build()
            WorkManager.getInstance(applicationContext).enqueue(request)
            // Only the work id goes back here; the processing outcome has to be read from
            // WorkManager.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_WORK_ID, request.id))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    private fun copyToCache(uri: Uri): File? {
        // A cache directory that is missing and can't be created gives null, which cancels the
        // pick.
        val cacheDir = findBestCacheDir()?.takeIf { it.exists() || it.mkdirs() } ?: return null
        // The random UUID name keeps one capture from overwriting another.
        val file = File(cacheDir, CAPTURE_PREFIX + UUID.randomUUID())
        // A null stream from the resolver counts as a failed copy.
        val copied = contentResolver.openInputStream(uri)?.use { it.safeCopyTo(file) } ?: false
        return if (copied) file else null
    }

    companion object {
        private const val EXTRA_INPUT = "com.gardenor.core.util.IMAGE_CAPTURE_INPUT"
        private const val EXTRA_WORK_ID = "com.gardenor.core.util.IMAGE_WORK_ID"
        private const val CAPTURE_PREFIX = "capture_"

        fun getIntent(context: Context, input: ImageCaptureInput): Intent =
            Intent(context, ImageCaptureForwardingActivity::class.java).putExtra(EXTRA_INPUT, input)

        /**
         * The limits of input, under the keys [Limits] reads, and the file to process.
         */
        internal fun ImageCaptureInput.toWorkData(imageFile: File): Data = workDataOf(
            "com.gardenor.core.util.maxSize" to maxSize,
            "com.gardenor.core.util.minWidth" to minSize.width,
            "com.gardenor.core.util.minHeight" to minSize.height,
            "com.gardenor.core.util.maxFileSize" to maxFileSize,
            "com.gardenor.core.util.compressFormats" to compressFormats.map { it.name }.toTypedArray(),
            ImageProcessingWorker.KEY_INPUT_FILE_PATHS to arrayOf(imageFile.path),
        )
    }
}

/**
 * Processes each input file with [ImageProcessor] to the [Limits] of its input data. On success the
 * output paths keep the input order; any failure fails the work, with the error codes under
 * "errorCode" and no output paths.
 */
internal class ImageProcessingWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val limits = Limits(inputData)
        val processor = ImageProcessor(applicationContext)
        // Missing input paths give an empty list, which succeeds with no outputs.
        val results = inputData.getStringArray(KEY_INPUT_FILE_PATHS).orEmpty()
            .map { processor.postProcessImage(File(it), limits) }
        // A failed item leaves a null here, but the list is returned only when no item failed. For
        // example, two inputs where the second fails give one error code and no paths.
        val paths = results.map { (it as? ImageProcessResult.Success)?.file?.path }
        val errorCodes = results.filterIsInstance<ImageProcessResult.Error>().map { it.code }
        return if (errorCodes.isEmpty()) Result.success(workDataOf(KEY_OUTPUT_FILE_PATHS to paths.toTypedArray()))
        else Result.failure(workDataOf("errorCode" to errorCodes.toIntArray()))
    }

    companion object {
        const val KEY_INPUT_FILE_PATHS = "com.gardenor.core.util.image.inputFilePaths"
        const val KEY_OUTPUT_FILE_PATHS = "com.gardenor.core.util.image.outputFilePaths"
    }
}
