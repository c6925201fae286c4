// Bridge: made-up library type names in package material joined to the real library.
@file:Suppress("unused")

package material

/**
 * Each alias here is the material3 type itself, so values pass between the names with no wrapping.
 */
typealias ColorScheme = androidx.compose.material3.ColorScheme
/**
 * The b extension on MaterialTheme reads typography through Typographies.current on the given
 * composer, and headline picks headlineSmall from that Typography.
 */
typealias MaterialTheme = androidx.compose.material3.MaterialTheme

/** MaterialTheme.b(composer): MaterialTheme.typography (read through the Java bridge Typographies). */
fun androidx.compose.material3.MaterialTheme.b(composer: androidx.compose.runtime.Composer): androidx.compose.material3.Typography =
    Typographies.current(composer)


/** Typography.headline: material3's headlineSmall (the pre-chat title's style). */
val androidx.compose.material3.Typography.headline: androidx.compose.ui.text.TextStyle get() = headlineSmall
