// Bridge: names in package `qv` that stand for Compose Multiplatform Resources
// (org.jetbrains.compose.components:components-resources).
package qv

/** org.jetbrains.compose.resources.DrawableResource */
typealias d_2 = org.jetbrains.compose.resources.DrawableResource
