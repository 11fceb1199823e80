/*
 * Wraps trySend so callers get a Boolean rather than a ChannelResult.
 */
package com.gardenor.util.coroutines

import kotlinx.coroutines.channels.SendChannel

@Deprecated("Use trySend instead", ReplaceWith("trySend(element).isSuccess"))
fun <E> SendChannel<E>.offerCatching(element: E): Boolean = trySend(element).isSuccess
