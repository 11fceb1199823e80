package com.gardenor.util.resource

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

/**
 * Parcelable container of an intent and its metadata.
 */
@Parcelize
data class ImageIntentInfo(
    @ImageSource val source: Int,
    val intent: Intent,
    val uri: Uri? = null,
    val file: File? = null,
) : Parcelable
