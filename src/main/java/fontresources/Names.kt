// Bridge: fontresources.FontResource is Compose Multiplatform resources' FontResource (id "font:name"
// plus its resource items, as app.drawables.ResourceSupplier ids 9 to 17 build them).
package fontresources

/**
 * An alias, so a fontresources.FontResource is the resources library's FontResource and passes
 * without conversion.
 */
typealias FontResource = org.jetbrains.compose.resources.FontResource
