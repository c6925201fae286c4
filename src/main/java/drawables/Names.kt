// Bridge: package `drawables` (Compose Multiplatform resources).
package drawables

/** drawables.DrawableResource: Compose Multiplatform's DrawableResource (ProviderLambda's drawables). */
typealias DrawableResource = org.jetbrains.compose.resources.DrawableResource
