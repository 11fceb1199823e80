/*
 * Builds explicit Intents that target Activity subclasses and launches them from an Activity or a
 * Fragment, with optional launch options, task-clearing flags, request codes and finishing of the
 * caller. The reified and KClass overloads all create the Intent through Context.intent(KClass,
 * Bundle), pass it through the intentActions transform, and then hand it to the Intent-taking
 * startActivity overloads, which perform the launch. The deprecated overloads send a non-null
 * requestCode to startActivityForResult. The others start without asking for a result.
 */
@file:JvmName("ActivityUtil")

package com.gardenor.util.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass

/**
 * Unlike Context.intent(KClass, Bundle), this also sets the data URI. The default empty Bundle
 * adds no extras.
 */
inline fun <reified A : Activity> Context.intent(bundle: Bundle = Bundle(), data: Uri? = null) =
    Intent(this, A::class.java).putExtras(bundle).setData(data)

/**
 * requireContext throws IllegalStateException if the fragment is not attached, so call this only
 * while it is attached.
 */
inline fun <reified A : Activity> Fragment.intent(bundle: Bundle = Bundle(), data: Uri? = null) =
    Intent(requireContext(), A::class.java).putExtras(bundle).setData(data)

@Deprecated("Starting when expecting result should be done via registerForActivityResult")
inline fun <reified A : Activity> Activity.startActivity(
    bundle: Bundle = Bundle(),
    options: Bundle? = null,
    requestCode: Int? = null,
    clearTask: Boolean = false,
    finishAfterLaunch: Boolean = false,
    intentActions: (Intent) -> Intent = { it }
) {
    val intent = intent(A::class, bundle)
    // With clearTask, CLEAR_TASK and NEW_TASK are added before intentActions runs, so the
    // transform sees those flags and can change them. Together they start the target as the root
    // of a fresh task and clear the old one.
    startActivity(
        if (clearTask) intentActions(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        else intentActions(intent),
        options, requestCode, finishAfterLaunch
    )
}

/**
 * The positional options and finishAfterLaunch arguments below resolve to the Intent, Bundle?,
 * Boolean overload, so no request code is ever involved.
 */
inline fun <reified A : Activity> Activity.startActivity(
    bundle: Bundle = Bundle(),
    options: Bundle? = null,
    clearTask: Boolean = false,
    finishAfterLaunch: Boolean = false,
    intentActions: (Intent) -> Intent = { it }
) {
    val intent = intent(A::class, bundle)
    startActivity(
        if (clearTask) intentActions(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        else intentActions(intent),
        options, finishAfterLaunch
    )
}

/**
 * The Fragment variants offer no clearTask or finishAfterLaunch, so intentActions receives the
 * unmodified Intent.
 */
@Deprecated("Starting when expecting result should be done via registerForActivityResult")
inline fun <reified A : Activity> Fragment.startActivity(
    bundle: Bundle = Bundle(),
    options: Bundle? = null,
    requestCode: Int? = null,
    intentActions: (Intent) -> Intent = { it }
) = startActivity(intentActions(requireContext().intent(A::class, bundle)), options, requestCode)

inline fun <reified A : Activity> Fragment.startActivity(
    bundle: Bundle = Bundle(),
    options: Bundle? = null,
    intentActions: (Intent) -> Intent = { it }
) = startActivity(intentActions(requireContext().intent(A::class, bundle)), options)

@Deprecated("Starting when expecting result should be done via registerForActivityResult")
fun <A : Activity> Activity.startActivity(
    clazz: KClass<out A>,
    bundle: Bundle = Bundle(),
    options: Bundle? = null,
    requestCode: Int? = null,
    clearTask: Boolean = false,
    finishAfterLaunch: Boolean = false,
    intentActions: (Intent) -> Intent = { it }
) {
    val intent = intent(clazz, bundle)
    startActivity(
        if (clearTask) intentActions(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        else intentActions(intent),
        options, requestCode, finishAfterLaunch
    )
}

fun <A : Activity> Activity.startActivity(
    clazz: KClass<out A>,
    bundle: Bundle = Bundle(),
    options: Bundle? = null,
    clearTask: Boolean = false,
    finishAfterLaunch: Boolean = false,
    intentActions: (Intent) -> Intent = { it }
) {
    val intent = intent(clazz, bundle)
    startActivity(
        if (clearTask) intentActions(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        else intentActions(intent),
        options, finishAfterLaunch
    )
}

@Deprecated("Starting when expecting result should be done via registerForActivityResult")
fun <A : Activity> Fragment.startActivity(
    clazz: KClass<out A>,
    bundle: Bundle = Bundle(),
    options: Bundle? = null,
    requestCode: Int? = null,
    intentActions: (Intent) -> Intent = { it }
) = startActivity(intentActions(requireContext().intent(clazz, bundle)), options, requestCode)

fun <A : Activity> Fragment.startActivity(
    clazz: KClass<out A>,
    bundle: Bundle = Bundle(),
    options: Bundle? = null,
    intentActions: (Intent) -> Intent = { it }
) = startActivity(intentActions(requireContext().intent(clazz, bundle)), options)

@Deprecated("Starting when expecting result should be done via registerForActivityResult")
fun Activity.startActivity(
    intent: Intent,
    options: Bundle? = null,
    requestCode: Int? = null,
    finishAfterLaunch: Boolean = false
) {
    // also returns the non-null requestCode, so the elvis branch runs only when requestCode is
    // null. For example, 7 leads to startActivityForResult(intent, 7, options), and null leads to
    // a plain start.
    requestCode?.also { startActivityForResult(intent, requestCode, options) } ?: startActivity(intent, options)
    // finish runs only after the launch request has been made, so the caller closes while the new
    // activity opens.
    if (finishAfterLaunch) finish()
}

fun Activity.startActivity(
    intent: Intent,
    options: Bundle? = null,
    finishAfterLaunch: Boolean = false
) {
    startActivity(intent, options)
    if (finishAfterLaunch) finish()
}

@Deprecated("Starting when expecting result should be done via registerForActivityResult")
fun Fragment.startActivity(
    intent: Intent,
    options: Bundle? = null,
    requestCode: Int? = null
) {
    // This follows the same rule as the Activity version: a non-null requestCode asks the fragment
    // for a result, and null starts the activity without one.
    requestCode?.also { startActivityForResult(intent, requestCode, options) } ?: startActivity(intent, options)
}

/**
 * The class object is passed explicitly, so this works without reification, and the bundle is
 * copied in as extras.
 */
fun Context.intent(clazz: KClass<out Activity>, bundle: Bundle = Bundle()) =
    Intent(this, clazz.java).putExtras(bundle)

/**
 * This is false for a null receiver and for one that is destroyed or finishing. For example, an
 * activity that is still alive and has not called finish gives true.
 */
val Activity?.isExploitable get() = this != null && !isDestroyed && !isFinishing
fun <T : Any> extra(name: String? = null): ReadOnlyProperty<Activity, T> = ExtraDelegate<T>(name)
