// Bridge: made-up library type names in package animationcore joined to the real library.
@file:Suppress("unused")

package animationcore

/**
 * Compose's value animator under this package's name, for callers here.
 */
typealias Animatable<T, V> = androidx.compose.animation.core.Animatable<T, V>
