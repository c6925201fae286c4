// Bridge: app.ui.geometry.PackedOffset is Compose's Offset; packed its packed value.
package app.ui.geometry

typealias PackedOffset = androidx.compose.ui.geometry.Offset
/**
 * Both Offset coordinates, as the one Long the Offset stores them in.
 */
val androidx.compose.ui.geometry.Offset.packed: Long get() = packedValue
