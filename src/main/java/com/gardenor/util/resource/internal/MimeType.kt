/*
 * Wraps a MIME type string to map it to a CompressFormat.
 */
package com.gardenor.util.resource.internal

@JvmInline
internal value class MimeType constructor(val mimeType: String) {
    fun toCompressFormat(quality: Int) = mimeType.toCompressFormat(quality)
}
