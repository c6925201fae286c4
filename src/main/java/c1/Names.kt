// Bridge: the minifier's names in package `c1` joined to the real classes.
package c1

/** c1.b_2 is material-ripple's RippleAlpha (dragged/focused/hovered/pressed alphas). */
typealias b_2 = androidx.compose.material.ripple.RippleAlpha
