// Bridge: made-up library type names in package interaction joined to the real library.
@file:Suppress("unused")

package interaction

/**
 * Code in package interaction gets Compose's InteractionSource type itself under this name.
 */
typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
