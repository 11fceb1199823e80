/*
 * Wraps Compose's AnimatedVisibility so content fades in when it appears and fades out when it
 * leaves. Each of the three overloads forwards its modifier and content unchanged to the matching
 * AnimatedVisibility form. They differ only in what drives visibility: a plain Boolean, a
 * MutableTransitionState, or a predicate over a parent Transition's target state.
 */
package com.gardenor.util.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The fade runs whenever the value passed as visible changes between recompositions.
 */
@Composable
fun FadingVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) = AnimatedVisibility(
    visible = visible,
    modifier = modifier,
    enter = fadeIn(),
    exit = fadeOut(),
    content = content
)

/**
 * The caller owns visibleState. Starting it with a current value different from its target
 * animates on first composition. Its currentState and isIdle show when a fade has finished.
 */
@Composable
fun FadingVisibility(
    visibleState: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) = AnimatedVisibility(
    visibleState = visibleState,
    modifier = modifier,
    enter = fadeIn(),
    exit = fadeOut(),
    content = content
)

/**
 * visible is evaluated against the receiver Transition's target state, so the fade runs as part of
 * that parent transition. Callers inherit the ExperimentalAnimationApi opt-in requirement.
 */
@ExperimentalAnimationApi
@Composable
fun <T> Transition<T>.FadingVisibility(
    visible: (targetState: T) -> Boolean,
    modifier: Modifier = Modifier,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) = AnimatedVisibility(
    modifier = modifier,
    visible = visible,
    enter = fadeIn(),
    exit = fadeOut(),
    content = content
)
