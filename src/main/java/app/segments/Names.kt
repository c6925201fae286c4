// Bridge: Compose foundation's lazy-grid span provider (internal in foundation) under the name the
// merged lambdas use.
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.segments

/** androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider (lines and their spans). */
internal typealias SegmentTable = androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
