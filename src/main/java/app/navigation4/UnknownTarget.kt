/*
 * Navigation result for an unrecognised name, keeping the raw text.
 */
package app.navigation4

data class UnknownTarget(
    val raw: String
) : NavigationTarget {
    override fun toString(): String = "Unknown(raw=$raw)"
}
