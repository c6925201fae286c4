// Bridge: made-up library type names in package ui.modifier joined to the real library.
@file:Suppress("unused")

package ui.modifier

/** ui.modifier.DrawScope is ui's CacheDrawScope (the receiver of drawWithCache: a Density with the size and layout direction). */
typealias DrawScope = androidx.compose.ui.draw.CacheDrawScope
