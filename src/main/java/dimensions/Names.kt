// Bridge: names in package `dimensions` joined to Compose's unit classes.
package dimensions

/** androidx.compose.ui.unit.Dp (an animated Dp's value, AuthComponents). */
typealias DpValue = androidx.compose.ui.unit.Dp
