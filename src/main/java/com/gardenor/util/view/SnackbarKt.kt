/*
 * Builds a Material Snackbar for the given view and shows it at once, in short, long or indefinite
 * length, with the message given as a string resource id or as plain text. Every helper returns
 * the Snackbar it showed, so the caller can dismiss it or change it later. The action variants add
 * a button whose click runs the given lambda with the clicked view.
 */
@file:JvmName("SnackbarKt")

package com.gardenor.util.view

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * The message must be a valid string resource id, which Snackbar.make resolves into text.
 */
fun snackbar(view: View, @StringRes message: Int): Snackbar =
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT).apply { show() }
fun longSnackbar(view: View, @StringRes message: Int): Snackbar =
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply { show() }
/**
 * An indefinite snackbar stays until it is dismissed, so keep the returned object if it has to be
 * hidden later.
 */
fun indefiniteSnackbar(view: View, @StringRes message: Int): Snackbar =
    Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).apply { show() }
fun snackbar(view: View, message: String): Snackbar =
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT).apply { show() }
fun longSnackbar(view: View, message: String): Snackbar =
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply { show() }
fun indefiniteSnackbar(view: View, message: String): Snackbar =
    Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).apply { show() }

/**
 * The action label is a string resource id as well, and the lambda is wrapped in the click
 * listener that setAction expects.
 */
fun snackbar(view: View, @StringRes message: Int, @StringRes actionText: Int, action: (View) -> Unit): Snackbar =
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
                .setAction(actionText) { action(it) }.apply { show() }
fun longSnackbar(view: View, @StringRes message: Int, @StringRes actionText: Int, action: (View) -> Unit): Snackbar =
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setAction(actionText) { action(it) }.apply { show() }
fun indefiniteSnackbar(view: View, @StringRes message: Int, @StringRes actionText: Int, action: (View) -> Unit): Snackbar =
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionText) { action(it) }.apply { show() }
/**
 * Plain text variants, for messages and labels built at runtime.
 */
fun snackbar(view: View, message: String, actionText: String, action: (View) -> Unit): Snackbar =
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
                .setAction(actionText) { action(it) }.apply { show() }
fun longSnackbar(view: View, message: String, actionText: String, action: (View) -> Unit): Snackbar =
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setAction(actionText) { action(it) }.apply { show() }
fun indefiniteSnackbar(view: View, message: String, actionText: String, action: (View) -> Unit): Snackbar =
        Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(actionText) { action(it) }.apply { show() }
