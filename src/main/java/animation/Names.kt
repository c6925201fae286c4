// Bridge: made-up library type names in package animation joined to the real library.
@file:Suppress("unused")

package animation

/**
 * Compose's value animator under this package's name, so callers here need no androidx import.
 */
typealias Animatable<T, V> = androidx.compose.animation.core.Animatable<T, V>
/**
 * The receiver scope that AnimatedVisibility content runs in.
 */
typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
typealias AnimationState<T, V> = androidx.compose.animation.core.AnimationState<T, V>
