/*
 * Lazily starts one background thread whose Handler FontUtil.getFont passes to each font request.
 */
@file:JvmName("FontUtilKt")

package com.gardenor.util.resource

import android.os.Handler
import android.os.HandlerThread

/**
 * Shared handler for font requests.
 */
internal val handler: Handler by lazy {
    val thread = HandlerThread("fonts")
    thread.start()
    Handler(thread.looper)
}
