/*
 * Robolectric tests for image processing and the capture contract. jpeg writes a solid red JPEG of
 * the given size and stamps an EXIF orientation into it. sizeOf reads only a file's dimensions,
 * without decoding its pixels. The first two tests call ImageProcessor.postProcessImage with
 * Limits whose first value is the size cap and whose second is the minimum size. The last test
 * goes through the contract's forwarding activity into WorkManager and observes the work's state
 * through LiveData.
 */
package com.gardenor.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import androidx.work.Configuration
import androidx.work.WorkManager
import com.gardenor.optimusprime.ScreenTexts
import com.gardenor.util.resource.CaptureImageContract
import com.gardenor.util.resource.ImageCaptureInput
import com.gardenor.util.resource.ImageIntentInfo
import com.gardenor.util.resource.ImageProcessingState
import com.gardenor.util.resource.ImageProcessResult
import com.gardenor.util.resource.ImageSource
import com.gardenor.util.resource.internal.ImageCaptureForwardingActivity
import com.gardenor.util.resource.internal.ImageProcessor
import com.gardenor.util.resource.internal.Limits
import java.io.File
import java.util.EnumSet
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** U4: image capture and processing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCaptureTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun jpeg(width: Int, height: Int, orientation: Int): File {
        // A random UUID in the name keeps each call's file apart in the cache directory.
        val file = File(context.cacheDir, "photo_${UUID.randomUUID()}.jpg")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The orientation is written after compressing, and saveAttributes rewrites the file with
        // it.
        ExifInterface(file.path).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
            saveAttributes()
        }
        return file
    }

    private fun sizeOf(file: File) = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        .also { BitmapFactory.decodeFile(file.path, it) }.let { Size(it.outWidth, it.outHeight) }

    @Test
    fun downscalesACopyToTheLimitAndTurnsItByItsExifOrientation() {
        val original = jpeg(400, 200, ExifInterface.ORIENTATION_ROTATE_90)
        val limits = Limits(150, Size(0, 0), Long.MAX_VALUE, EnumSet.noneOf(Bitmap.CompressFormat::class.java))

        // The cast throws, failing the test, if the result is an Error.
        val result = ImageProcessor(context).postProcessImage(original, limits) as ImageProcessResult.Success

        assertNotEquals(original, result.file)
        // The original keeps its 400 by 200 size, and the result is written to a different file.
        assertEquals(Size(400, 200), sizeOf(original))
        // Upright pixels, so the copy no longer asks viewers to turn it
        assertEquals(Size(75, 150), sizeOf(result.file))
        assertEquals(ExifInterface.ORIENTATION_NORMAL, ExifInterface(result.file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0))

        // Subsampling alone reaches the limit (400 / 4): that decode is what gets written
        val exact = Limits(100, Size(0, 0), Long.MAX_VALUE, EnumSet.noneOf(Bitmap.CompressFormat::class.java))
        val sampled = ImageProcessor(context).postProcessImage(original, exact) as ImageProcessResult.Success
        // 400 / 4 and 200 / 4 give 100 by 50, which turned by 90 degrees is 50 by 100.
        assertEquals(Size(50, 100), sizeOf(sampled.file))
    }

    @Test
    fun imageBelowTheMinimumSizeIsRefused() {
        val small = jpeg(40, 40, ExifInterface.ORIENTATION_NORMAL)
        val limits = Limits(150, Size(100, 100), Long.MAX_VALUE, EnumSet.noneOf(Bitmap.CompressFormat::class.java))
        val result = ImageProcessor(context).postProcessImage(small, limits) as ImageProcessResult.Error
        // A 40 by 40 image under the 100 by 100 minimum yields error code 2.
        assertEquals(2, result.code)
    }

    @Test
    fun contractForwardsThePickToProcessingWorkWhoseRefusalTheObserverGets() {
        // One single-thread executor runs both WorkManager's work and its internal tasks.
        // initialize must come before any WorkManager.getInstance call.
        val direct = Executors.newSingleThreadExecutor()
        WorkManager.initialize(context, Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build())
        val input = ImageCaptureInput(ImageIntentInfo(ImageSource.GALLERY, Intent(Intent.ACTION_GET_CONTENT)), minSize = Size(100, 100))
        val contract = CaptureImageContract()

        // createIntent targets the forwarding activity, and setup lets it start the picker
        // described by the input.
        val activity = Robolectric.buildActivity(ImageCaptureForwardingActivity::class.java, contract.createIntent(context, input))
            .setup().get()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)

        // Feeds the picker a 40 by 40 JPEG, below the 100 by 100 minimum set in the input.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg(40, 40, 1))))
        // The forwarding activity's own result is turned into a result holding the queued work's
        // id. The !! below fails if no id was set.
        val result = contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertTrue(activity.isFinishing)
        assertNotNull(WorkManager.getInstance(context).getWorkInfoById(result.workId!!).get())

        // too small: the work fails, and its observer is told so
        var state: ImageProcessingState? = null
        // ScreenTexts.idleUntil waits until the observed state is terminal.
        result.toLiveData(context).observeForever { state = it }
        ScreenTexts.idleUntil { state?.isTerminal == true }
        // The work's error codes must be exactly [2], the same code as the direct refusal above.
        assertEquals(listOf(2), (state as ImageProcessingState.Error).errorCodes.toList())
    }
}
