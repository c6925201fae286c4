// Bridge: Compose foundation's lazy-grid measure providers (internal in foundation) under the names
// the merged lambdas use.
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.grid

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider

/** androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider */
internal typealias BlockIndex = LazyGridMeasuredLineProvider

/** androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider */
internal typealias BlockSource = androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider

/** LazyGridMeasuredLineProvider.childConstraints(startSlot, span), as the packed Long of the
 *  Constraints value class. */
internal fun lineChildConstraints(provider: LazyGridMeasuredLineProvider, startSlot: Int, span: Int): Long =
    provider.childConstraints(startSlot, span).value
