// Bridge: names in package `app.modifier` joined to Compose UI's Modifier.
@file:Suppress("unused")

package app.modifier

/** app.modifier.UiModifier: androidx.compose.ui.Modifier. */
typealias UiModifier = androidx.compose.ui.Modifier

/** app.modifier.BaseModifier.instance: the empty Modifier (its companion). */
object BaseModifier {
    /**
     * Modifier's companion is itself the empty Modifier, so this value starts a chain that is
     * extended with then or modifier functions.
     */
    val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
