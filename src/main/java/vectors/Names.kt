// Bridge: made-up library type names in package vectors joined to the real library.
@file:Suppress("unused")

package vectors

/**
 * These are the same types as vector.VectorImage and vector.VectorBuilder, so values move between
 * the packages unchanged.
 */
typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
typealias VectorBuilder = androidx.compose.ui.graphics.vector.ImageVector.Builder
