// Helpers for the Java bridges of package animation: defaults of Compose animation functions
// whose default values Java can't spell (IntSize lambdas).
@file:Suppress("unused", "UNCHECKED_CAST")
@file:JvmName("AnimationHelpers")

package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/**
 * A null spec calls expandIn with all defaults; any other spec must be a FiniteAnimationSpec of
 * IntSize or the cast throws, and the remaining arguments keep their defaults.
 */
fun expandIn(spec: Any?): EnterTransition = if (spec == null) expandIn() else expandIn(animationSpec = spec as FiniteAnimationSpec<IntSize>)
/**
 * Same rule for shrinkOut: null keeps the library's spec, anything else is cast.
 */
fun shrinkOut(spec: Any?): ExitTransition = if (spec == null) shrinkOut() else shrinkOut(animationSpec = spec as FiniteAnimationSpec<IntSize>)
/**
 * Returns the given modifier with content-size animation chained after it; a null spec uses the
 * default spec, while any other is cast the same way.
 */
fun animateContentSize(modifier: Modifier, spec: Any?): Modifier =
    if (spec == null) modifier.animateContentSize() else modifier.animateContentSize(spec as FiniteAnimationSpec<IntSize>)

/** animateColorAsState(targetValue, animationSpec) of a packed color (what animation.ColorAnimations.animate hands on to). */
@androidx.compose.runtime.Composable
fun animateColor(target: Long, spec: Any?): androidx.compose.runtime.State<androidx.compose.ui.graphics.Color> =
    androidx.compose.animation.animateColorAsState(
        androidx.compose.ui.graphics.Color(target.toULong()),
        spec as androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.graphics.Color>
    )
