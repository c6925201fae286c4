// Bridge: made-up library type names in package material joined to the real library.
@file:Suppress("unused")

package material

typealias ColorScheme = androidx.compose.material3.ColorScheme
typealias MaterialTheme = androidx.compose.material3.MaterialTheme
