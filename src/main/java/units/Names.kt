// Bridge: made-up library type names in package units joined to the real library.
@file:Suppress("unused")

package units

/**
 * These aliases are the Compose types themselves. Density and ScreenDensity are one interface, and
 * LayoutDirection here is the same enum as unit.LayoutDirection, so values pass between the
 * packages without conversion.
 */
typealias Density = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
/** units.LayoutConstraints is Constraints; units.ScreenDensity is Density. */
typealias LayoutConstraints = androidx.compose.ui.unit.Constraints
typealias ScreenDensity = androidx.compose.ui.unit.Density

/** units.Preconditions.throwIllegalArgument: what ui-unit's check helpers throw. */
object Preconditions {
    /**
     * Returns Nothing: it always throws IllegalArgumentException carrying the message.
     */
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
