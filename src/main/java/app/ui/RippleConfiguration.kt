/*
 * Pairs a color with an optional alpha, compared and copied by value as a data class.
 */
package app.ui

data class RippleConfiguration(
    val color: d2.t_2,
    val rippleAlpha: c1.b_2?,
)
