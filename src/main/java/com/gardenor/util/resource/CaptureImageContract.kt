/*
 * Bridges an activity result launcher to image capture: createIntent delegates to
 * ImageCaptureForwardingActivity, and parseResult reads the image work UUID from the returned
 * intent into an ImageProcessingResult.
 */
package com.gardenor.util.resource

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.gardenor.util.resource.internal.ImageCaptureForwardingActivity
import java.util.UUID

/**
 * A contract that launches an image capture through [ImageCaptureForwardingActivity] and returns the id of the image processing work.
 */
class CaptureImageContract : ActivityResultContract<ImageCaptureInput, ImageProcessingResult>() {

    override fun createIntent(context: Context, input: ImageCaptureInput): Intent {
        return ImageCaptureForwardingActivity.getIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ImageProcessingResult {
        // Only RESULT_OK with a non-null intent yields an id; cancellation or no data gives a null
        // id.
        val result = if (resultCode == Activity.RESULT_OK && intent != null) {
            // API 33 added the typed overload; earlier releases cast with as?, so a non-UUID extra
            // becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("com.gardenor.core.util.IMAGE_WORK_ID", UUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("com.gardenor.core.util.IMAGE_WORK_ID") as? UUID
            }
        } else {
            null
        }
        return ImageProcessingResult(result)
    }
}
